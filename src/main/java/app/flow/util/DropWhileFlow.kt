/*
 * Flow operator that skips upstream values while the predicate returns true. It then forwards the
 * first value that fails the predicate and every later value unchanged.
 */
package app.flow.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DropWhileFlow<T>(private val upstream: Flow<T>, private val predicate: suspend (T) -> Boolean):
    Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Becomes true once the predicate first fails; every value after that is passed through.
        val open: Ref.BooleanRef = Ref.BooleanRef()


        upstream.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Once open, values pass without calling the predicate again, so later values that
                // would match it are still emitted.
                if (open.element) {
                    return collector.emit(value)
                } else if (!(predicate(value))) {
                    open.element = true
                    return collector.emit(value)
                }
            }
        })
    }



}
