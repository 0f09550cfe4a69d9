/*
 * Exercises a queued event loop and two flow helpers. The loop test queues twenty tasks and drains
 * them through processNextTask, expecting first-in first-out order. It then toggles the unconfined
 * use count and checks that isUnconfinedLoopActive follows it. The flow test checks that
 * DropWhileFlow drops only the leading run, and that invokeSafely rethrows the action's error with
 * the given cause attached as suppressed.
 */
package app.concurrent

import app.flow.util.DropWhileFlow
import app.flow.util.FlowEmitterUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.CoroutineContext

class CoroutineUtilitiesTest {

    /**
     * dispatch only wraps the block in an EventTask and queues it, so dispatched work runs only
     * when processNextTask is called.
     */
    private class Loop : EventLoop() {
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            enqueue(object : EventTask<Unit> { override fun run() = block.run() })
        }
    }

    @Test
    fun eventLoopRunsQueuedTasksInOrderPastItsFirstSize() {
        val loop = Loop()
        val ran = mutableListOf<Int>()
        repeat(20) { i -> loop.enqueue(object : EventTask<Unit> { override fun run() { ran += i } }) }
        // processNextTask returns false once the queue is empty, which ends the drain.
        while (loop.processNextTask()) Unit
        assertEquals((0 until 20).toList(), ran)
        loop.incrementUseCount(true)
        assertTrue(loop.isUnconfinedLoopActive())
        loop.decrementUseCount(true)
        assertFalse(loop.isUnconfinedLoopActive())
    }

    @Test
    fun dropWhilePassesAllAfterTheFirstMissAndFailuresKeepTheirCause() = runBlocking {
        // Example: 1 and 2 are below 3 and are dropped. 5 fails the predicate, so 5 and every
        // later value pass, including the trailing 1.
        assertEquals(listOf(5, 1), DropWhileFlow(flowOf(1, 2, 5, 1)) { it < 3 }.toList())
        val cause = IllegalArgumentException("cause")
        val thrown = runCatching {
            // The action throws "action", and the cause passed in must show up among that error's
            // suppressed exceptions.
            FlowEmitterUtils.invokeSafely(FlowCollector<Int> {}, { _, _ -> error("action") }, cause)
        }.exceptionOrNull()!!
        assertEquals("action", thrown.message)
        assertEquals(listOf(cause), thrown.suppressed.toList())
    }
}
