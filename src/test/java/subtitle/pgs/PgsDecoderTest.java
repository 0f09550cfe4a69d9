/*
 * Checks that PgsDecoder turns one display set into a single bitmap cue, both from raw segments
 * and from the same bytes deflated with zlib. The cue's position, line, size and pixels must come
 * out the same either way.
 */
package subtitle.pgs;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PgsDecoderTest {

    // Composition (plane 4x2, bitmap at 2,1), palette (index 1 = grey), object (2x1: index 1, then
    // a run of one transparent pixel), end of display.
    private static final byte[] SEGMENTS = bytes(
            0x16, 0, 19, 0, 4, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 1,
            0x14, 0, 7, 0, 0, 1, 128, 128, 128, 255,
            0x15, 0, 14, 0, 0, 0, 0x80, 0, 0, 7, 0, 2, 0, 1, 1, 0, 1,
            0x80, 0, 0);

    @Test
    public void decodesPlainAndZlibSegmentsIntoOneBitmapCue() throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources finishes the deflate output; calling
        // toByteArray before that could return a truncated stream.
        try (DeflaterOutputStream out = new DeflaterOutputStream(zipped)) {
            out.write(SEGMENTS);
        }
        for (byte[] data : new byte[][] {SEGMENTS, zipped.toByteArray()}) {
            Subtitle subtitle = new PgsDecoder().decode(data, data.length, false);
            List<Cue> cues = subtitle.getCues(0);
            assertEquals(1, cues.size());
            Cue cue = cues.get(0);
            // The 0.5 values match the layout in the comment above: x 2 of a 4-wide plane, y 1 of
            // a 2-high plane, and width 2 of 4.
            assertEquals(0.5f, cue.position, 0f);
            assertEquals(0.5f, cue.line, 0f);
            assertEquals(0.5f, cue.size, 0f);
            // Palette index 1 gives opaque grey in ARGB; the run of one transparent pixel gives 0.
            assertEquals(0xFF808080, cue.bitmap.getPixel(0, 0));
            assertEquals(0, cue.bitmap.getPixel(1, 0));
        }
    }

    /**
     * Takes ints so the table can be written with values above 127; the cast keeps the low eight
     * bits, so 128 and 255 become negative bytes.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }
}
