/*
 * Wraps an okio Buffer as a gRPC writable buffer, tracking how many bytes were written and how
 * many remain against the capacity given at construction.
 */
package app.grpc;

import okio.Buffer;

public class WritableBuffer implements io.grpc.internal.WritableBuffer {
    public final Buffer buffer;
    public int remaining;
    public int written;

    public WritableBuffer(Buffer buffer, int remaining) {
        this.buffer = buffer;
        this.remaining = remaining;
    }

    @Override
    public void write(byte b) {
        buffer.writeByte(b);
        remaining--;
        written++;
    }

    @Override
    public void write(byte[] src, int srcIndex, int length) {
        buffer.write(src, srcIndex, length);
        // Each write moves both counters by the same amount, so written plus remaining always
        // equals the starting capacity.
        remaining -= length;
        written += length;
    }

    @Override
    public int writableBytes() {
        return remaining;
    }

    @Override
    public int readableBytes() {
        // Readable bytes are simply the total written so far.
        return written;
    }

    @Override
    public void release() {

    }
}
