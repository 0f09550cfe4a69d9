/*
 * Parses a two-variant multivariant playlist using the parser factory held by HlsSourceHolder. It
 * checks the variant count, how a relative URL resolves and the height taken from RESOLUTION, then
 * builds a MediaPlaylistCopier from the parsed playlist. A separate check runs
 * ValueCollector.addIfAllowed over a list of type values.
 */
package app.media.playlist;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HlsPlaylistTest {

    private static final String PLAYLIST = "#EXTM3U\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlow/index.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1280x720\nhigh/index.m3u8\n";

    @Test
    public void parsesAMultivariantPlaylistAndCopiesIt() throws Exception {
        HlsMultivariantPlaylist playlist = (HlsMultivariantPlaylist) HlsSourceHolder.PARSER_FACTORY
                .createPlaylistParser()
                .parse(Uri.parse("https://example.com/video/master.m3u8"),
                        new ByteArrayInputStream(PLAYLIST.getBytes(StandardCharsets.UTF_8)));
        assertEquals(2, playlist.variants.size());
        // The relative "high/index.m3u8" resolves against the playlist URI's directory.
        assertEquals("https://example.com/video/high/index.m3u8", playlist.variants.get(1).url.toString());
        assertEquals(720, playlist.variants.get(1).format.height);
        // Construction with a null second argument must complete without throwing, and no result
        // is checked.
        new MediaPlaylistCopier(playlist, null);

        List<Integer> types = new ArrayList<>();
        for (int type : new int[] {11, 5, 11, 8}) {
            // Example: from 11, 5, 11, 8 only 11 and 8 remain, so 5 is rejected and the repeated
            // 11 is not added a second time.
            ValueCollector.addIfAllowed(type, types);
        }
        assertEquals(List.of(11, 8), types);
    }
}
