package app.velmedex

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Base of [VelmeDexViewModel] (a Java class): its pieces in com.ralsafen.android.ui.velmedex run
 * their flows and suspend calls through `execute` inside `with(viewModel)`, so `execute` with a
 * reducer is public here.
 */
abstract class VelmeDexBaseViewModel<S : MavericksState>(initialState: S) : MavericksViewModel<S>(initialState) {

    fun <T> Flow<T>.execute(reducer: S.(Async<T>) -> S): Job = execute(null, null, reducer)

    fun <T> (suspend () -> T).execute(reducer: S.(Async<T>) -> S): Job = execute(null, null, reducer)
}
