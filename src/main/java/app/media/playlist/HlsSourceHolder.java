/*
 * Keeps the HLS playlist tracker, load-error policy and clock given to the constructor as public
 * final fields. Beyond implementing MediaSourceFactory, it declares no methods of its own.
 */
package app.media.playlist;

import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Clock;

public final class HlsSourceHolder implements MediaSourceFactory {

    /**
     * Static, so one parser factory is built when the class loads and every holder shares it.
     */
    public static final DefaultHlsPlaylistParserFactory PARSER_FACTORY = new DefaultHlsPlaylistParserFactory();

    public final HlsPlaylistTracker tracker;
    public final LoadErrorHandlingPolicy loader;
    public final Clock clock;

    public HlsSourceHolder(final HlsPlaylistTracker tracker, final LoadErrorHandlingPolicy loader, final Clock clock) {
        this.tracker = tracker;
        this.loader = loader;
        this.clock = clock;
    }
}
