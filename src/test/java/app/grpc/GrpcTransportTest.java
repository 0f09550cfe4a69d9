/*
 * Checks two gRPC transport helpers. serializeHeaders flattens headers into one array that
 * alternates name bytes and value bytes. For names ending in "-bin" it decodes the value and
 * splits it on commas into separate name/value pairs. The stream test reads a ProtoInputStream
 * once in two slices and once through drainTo, and expects the message's serialized bytes to be
 * served exactly once either way.
 */
package app.grpc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.proto.ProtoInputStream;

import com.google.protobuf.StringValue;

import io.grpc.okhttp.internal.framed.Header;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class GrpcTransportTest {

    @Test
    public void binaryHeadersAreDecodedAndSplitOnCommas() {
        byte[][] out = HeaderSerializer.serializeHeaders(List.of(
                Headers.CONTENT_TYPE_GRPC, new Header("x-bin", "AQI=,Aw=="), new Header("y-bin", "BA==")));
        // Example: the content type gives 2 entries, x-bin's two comma parts give 4 and y-bin
        // gives 2, for 8 in total. Names sit at even indexes and values at odd ones.
        assertEquals(8, out.length);
        assertEquals("application/grpc", new String(out[1], StandardCharsets.US_ASCII));
        assertEquals("x-bin", new String(out[2], StandardCharsets.US_ASCII));
        assertArrayEquals(new byte[] {1, 2}, out[3]);
        // The header name is repeated for each comma-separated part of its value.
        assertEquals("x-bin", new String(out[4], StandardCharsets.US_ASCII));
        assertArrayEquals(new byte[] {3}, out[5]);
        assertArrayEquals(new byte[] {4}, out[7]);
    }

    @Test
    public void protoStreamServesItsMessageOnceBySlicesOrDrain() throws Exception {
        StringValue message = StringValue.of("hello proto");
        byte[] expected = message.toByteArray();

        ProtoInputStream sliced = new ProtoInputStream(message, StringValue.parser());
        // Before any read, available reports the full serialized size.
        assertEquals(expected.length, sliced.available());
        byte[] buffer = new byte[expected.length];
        int first = sliced.read(buffer, 0, 4);
        // The second read continues at offset first for the remaining length, and together the two
        // reads must cover the whole message.
        int rest = sliced.read(buffer, first, buffer.length - first);
        assertEquals(expected.length, first + rest);
        assertArrayEquals(expected, buffer);
        // Once every byte has been served, read returns -1.
        assertEquals(-1, sliced.read());

        ProtoInputStream drained = new ProtoInputStream(message, StringValue.parser());
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        assertEquals(expected.length, drained.drainTo(target));
        // A second drain writes nothing and returns 0, so the message is not emitted twice.
        assertEquals(0, drained.drainTo(target));
        assertEquals(message, StringValue.parseFrom(target.toByteArray()));
    }
}
