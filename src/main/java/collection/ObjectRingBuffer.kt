package collection

/**
 * Growable circular buffer of objects for EventLoop's task queue. The size stays a power of two,
 * so indexes wrap with a mask; head is the next slot to read and tail the next slot to write.
 */
class ObjectRingBuffer {
    var elements: Array<Any?> = arrayOfNulls(16)
    var head = 0
    var tail = 0

    /** Doubles the buffer once a write made tail meet head, keeping the queued order from head. */
    fun ensureCapacity() {
        val size = elements.size
        val grown = arrayOfNulls<Any?>(size shl 1)
        elements.copyInto(grown, 0, head, size)
        elements.copyInto(grown, size - head, 0, head)
        elements = grown
        head = 0
        tail = size
    }
}
