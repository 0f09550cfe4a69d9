package app.profile.support

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * A Mavericks view model whose execute and setState the helpers beside it may call: the profile,
 * user, group and payment screens keep their loading steps in extension functions and small
 * classes next to the view model, which call `execute(reducer)` and `updateState {}` on it. These
 * public forms take the reducer only and hand it to Mavericks' protected members.
 */
abstract class OpenMavericksViewModel<S : MavericksState>(initialState: S) : MavericksViewModel<S>(initialState) {

    fun <T> (suspend () -> T).execute(reducer: S.(Async<T>) -> S): Job = execute(null, null, reducer)

    fun <T> Flow<T>.execute(reducer: S.(Async<T>) -> S): Job = execute(null, null, reducer)

    fun updateState(reducer: S.() -> S) = setState(reducer)
}
