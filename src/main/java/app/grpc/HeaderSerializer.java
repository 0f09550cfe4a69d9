/*
 * Flattens HTTP/2 headers into one array of name and value bytes, decoding the values of gRPC
 * binary headers from base64. The usual path fills a fixed array and decodes binary values in
 * place. As soon as a binary value contains a comma, it switches to a growable list, copies the
 * entries already handled, and from there splits each binary value on commas into separate
 * name/value pairs with the same name.
 */
package app.grpc;

import com.google.common.base.Charsets;
import com.google.common.io.BaseEncoding;

import io.grpc.Metadata;
import io.grpc.okhttp.internal.framed.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class HeaderSerializer {
    private static final Logger logger = Logger.getLogger(HeaderSerializer.class.getName());

    /**
     * Converts headers to alternating name/value byte arrays. Values of binary headers are base64
     * decoded, and comma separated binary values are split into one entry per value.
     */
    public static byte[][] serializeHeaders(List<Header> headers) {
        // Two slots per header, names at even indices and values at odd ones; for example 3
        // headers give 6 slots.
        int length = headers.size() * 2;
        byte[][] headerArray = new byte[length][];
        int i = 0;
        for (Header header : headers) {
            headerArray[i++] = header.name.toByteArray();
            headerArray[i++] = header.value.toByteArray();
        }
        for (int nameIndex = 0; nameIndex < length; nameIndex += 2) {
            byte[] name = headerArray[nameIndex];
            int valueIndex = nameIndex + 1;
            byte[] value = headerArray[valueIndex];
            // Only names ending in the binary suffix are decoded; every other value is kept as its
            // raw bytes.
            if (new String(name, Charsets.US_ASCII).endsWith(Metadata.BINARY_HEADER_SUFFIX)) {
                for (int j = 0; j < value.length; j++) {
                    if (value[j] == ',') {
                        // The capacity is only a starting size; the list grows if splitting yields
                        // more pairs than that.
                        List<byte[]> result = new ArrayList<>(length + 10);
                        // Pairs before the current one are already final, with their binary values
                        // decoded in place, so they are copied unchanged.
                        for (int k = 0; k < nameIndex; k++) {
                            result.add(headerArray[k]);
                        }
                        // Resumes at the current pair, so the value that held the comma is
                        // processed again from its still encoded bytes.
                        for (; nameIndex < length; nameIndex += 2) {
                            byte[] currentName = headerArray[nameIndex];
                            byte[] currentValue = headerArray[nameIndex + 1];
                            if (!new String(currentName, Charsets.US_ASCII).endsWith(Metadata.BINARY_HEADER_SUFFIX)) {
                                result.add(currentName);
                                result.add(currentValue);
                            } else {
                                int start = 0;
                                // end runs one past the last byte so the final segment is flushed
                                // even without a trailing comma; for example a value a,b gives two
                                // pairs carrying the decoded a and the decoded b.
                                for (int end = 0; end <= currentValue.length; end++) {
                                    if (end == currentValue.length || currentValue[end] == ',') {
                                        byte[] decoded = BaseEncoding.base64().decode(
                                                new String(currentValue, start, end - start, Charsets.US_ASCII));
                                        result.add(currentName);
                                        result.add(decoded);
                                        start = end + 1;
                                    }
                                }
                            }
                        }
                        // Returning here ends the outer loop as well, because the inner loop has
                        // already handled every remaining pair.
                        return result.toArray(new byte[0][]);
                    }
                }
                // No comma was found, so the value is swapped for its decoded bytes; text that is
                // not valid base64 makes BaseEncoding throw IllegalArgumentException.
                headerArray[valueIndex] = BaseEncoding.base64().decode(new String(value, Charsets.US_ASCII));
            }
        }
        return headerArray;
    }
}
