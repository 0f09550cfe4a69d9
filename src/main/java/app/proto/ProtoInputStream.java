/*
 * Exposes a protobuf message as an InputStream and encodes it only on first use, writing it whole
 * when it can and otherwise reading from a byte stream over its encoding. Two fields hold the
 * state: message is set until first use, partial holds the leftover bytes after a read buffer was
 * too small, and each is nulled once consumed. drainTo, available and both read methods check
 * message first and then partial, so they can be mixed on one instance.
 */
package app.proto;

import com.google.common.base.Preconditions;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.grpc.Drainable;
import io.grpc.KnownLength;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ProtoInputStream extends InputStream implements Drainable, KnownLength {
    /**
     * Set only when a read cannot take the whole message in one call; drainTo clears it at end of
     * stream.
     */
    public ByteArrayInputStream partial;
    public MessageLite message;
    public final Parser<?> parser;

    public ProtoInputStream(MessageLite message, Parser<?> parser) {
        this.message = message;
        this.parser = parser;
    }

    /**
     * Returns the byte count written: the message's encoded size, or what was copied from partial;
     * 0 when both are already null, so a second drain writes nothing.
     */
    @Override
    public final int drainTo(OutputStream outputStream) throws IOException {
        MessageLite message1 = this.message;
        if (message1 != null) {
            int serializedSize = message1.getSerializedSize();
            this.message.writeTo(outputStream);
            this.message = null;
            return serializedSize;
        }
        ByteArrayInputStream byteArrayInputStream = this.partial;
        if (byteArrayInputStream == null) {
            return 0;
        }
        long total = 0;
        Preconditions.checkNotNull(byteArrayInputStream, "inputStream cannot be null!");
        Preconditions.checkNotNull(outputStream, "outputStream cannot be null!");
        // Copies in 8192-byte chunks; total is a long, cast to int on return.
        byte[] buffer = new byte[8192];
        while (true) {
            int read = byteArrayInputStream.read(buffer);
            if (read == -1) {
                this.partial = null;
                return (int) total;
            }
            outputStream.write(buffer, 0, read);
            total += (long) read;
        }
    }

    /**
     * Before any read this is the full encoded size; after a split read it is what remains in
     * partial.
     */
    @Override
    public final int available() {
        MessageLite current = this.message;
        if (current != null) {
            return current.getSerializedSize();
        }
        ByteArrayInputStream byteArrayInputStream = this.partial;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        MessageLite message1 = this.message;
        if (message1 != null) {
            int serializedSize = message1.getSerializedSize();
            // A message with no bytes to encode ends the stream at once.
            if (serializedSize == 0) {
                this.message = null;
                this.partial = null;
                return -1;
            } else if (length >= serializedSize) {
                // The whole message fits, so it is encoded straight into the caller's buffer
                CodedOutputStream stream = CodedOutputStream.newInstance(buffer, offset, serializedSize);
                this.message.writeTo(stream);
                // Throws if fewer than serializedSize bytes were written; e.g. length 100, size 40
                // writes 40 bytes at offset and returns 40.
                stream.checkNoSpaceLeft();
                this.message = null;
                this.partial = null;
                return serializedSize;
            } else {
                // Buffer too small, e.g. length 16 for 40 bytes: the full encoding moves into
                // partial, this call returns 16 and later reads serve the other 24.
                this.partial = new ByteArrayInputStream(this.message.toByteArray());
                this.message = null;
            }
        }
        ByteArrayInputStream byteArrayInputStream = this.partial;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(buffer, offset, length);
        }
        return -1;
    }

    /**
     * A single-byte read always switches to the byte-stream path, since the message cannot be
     * written into one byte.
     */
    @Override
    public final int read() {
        MessageLite message1 = this.message;
        if (message1 != null) {
            this.partial = new ByteArrayInputStream(message1.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.partial;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }
}
