package app.advert2

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Base of a view model written in Java whose operations stand in Kotlin extension functions
 * (ui/detailadvert): they run their flows and suspend blocks into the state through these public
 * members, which call the protected Mavericks `execute`.
 */
abstract class PublicExecuteViewModel<S : MavericksState>(initialState: S) : MavericksViewModel<S>(initialState) {

    /** Collects this flow into the state: each value, loading state or failure goes through [reducer]. */
    fun <T> Flow<T>.execute(reducer: S.(Async<T>) -> S): Job =
        execute(dispatcher = null, retainValue = null, reducer = reducer)

    /** Runs this block into the state: loading, then its value or failure, through [reducer]. */
    fun <T> (suspend () -> T).execute(reducer: S.(Async<T>) -> S): Job =
        execute(dispatcher = null, retainValue = null, reducer = reducer)
}
