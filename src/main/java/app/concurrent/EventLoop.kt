/*
 * Runs queued EventTask objects one at a time from a growable ring buffer, and counts the users
 * holding the loop in one Long, with unconfined users kept in its high 32 bits. enqueue adds at
 * the tail, creating the queue on first use, and processNextTask takes from the head.
 */
package app.concurrent

import collection.ObjectRingBuffer
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    /**
     * A regular use adds 1 and an unconfined use adds 2^32, so one of each gives 4294967297.
     */
    var useCount = 0L
    var shutdownRequested = false
    var taskQueue: ObjectRingBuffer? = null

    /**
     * Returns false when there is no queue or head equals tail, which means empty. The slot is
     * nulled before the task runs, so the buffer no longer holds it.
     */
    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var task: Any? = null
        if (head != queue.tail) {
            val elements = queue.elements
            task = elements[head]
            elements[head] = null
            // Wrap the index around the ring buffer
            queue.head = (head + 1) and (elements.size - 1)
        }
        if (task == null) return false
        @Suppress("UNCHECKED_CAST")
        val taskReal = task as EventTask<Unit>
        taskReal.run()
        return true
    }

    fun enqueue(env: EventTask<*>) {
        if (taskQueue == null) {
            taskQueue = ObjectRingBuffer()
        }
        val queue = taskQueue!!
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = env
        // Masking with size - 1 wraps only when the array length is a power of two. A full buffer
        // must grow at once, because head == tail would otherwise read as empty.
        queue.tail = (tail + 1) and (elements.size - 1)
        // Grow the buffer once it is full
        if (queue.tail == queue.head) queue.ensureCapacity()
    }

    open fun shutdown() {
        // intentionally left blank
    }

    fun useCountDelta(isCoroutineUnconfined: Boolean): Long {
        return if (isCoroutineUnconfined) (1L shl 32) else 1L
    }

    fun incrementUseCount(isCoroutineUnconfined: Boolean) {
        this.useCount += useCountDelta(isCoroutineUnconfined)
        if (!isCoroutineUnconfined) shutdownRequested = true
    }

    fun decrementUseCount(isCoroutineUnconfined: Boolean) {
        this.useCount -= useCountDelta(isCoroutineUnconfined)
        if (useCount <= 0) {
            if (shutdownRequested) shutdown()
        }
    }

    fun isUnconfinedLoopActive(): Boolean {
        // currently processing unconfined events if `useCount >= delta(unconfined=true)`
        return useCount >= useCountDelta(true)
    }
}
