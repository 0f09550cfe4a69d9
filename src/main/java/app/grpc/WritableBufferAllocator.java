/*
 * Gives out a fresh okio-backed WritableBuffer whose capacity is the hint clamped to between 4096
 * and 1048576 bytes.
 */
package app.grpc;

import okio.Buffer;

public class WritableBufferAllocator implements io.grpc.internal.WritableBufferAllocator {
    @Override
    public io.grpc.internal.WritableBuffer allocate(int capacityHint) {
        int default_MAX_CHUNK_SIZE = 1048576;
        int default_MIN_BUFFER_SIZE = 4096;
        // For example a hint of 100 gives 4096, a hint of 50000 stays 50000, and a hint of 2000000
        // is capped at 1048576.
        int defaultBufferSize =
                Math.min(default_MAX_CHUNK_SIZE, Math.max(default_MIN_BUFFER_SIZE, capacityHint));
        return new WritableBuffer(new Buffer(), defaultBufferSize);
    }
}
