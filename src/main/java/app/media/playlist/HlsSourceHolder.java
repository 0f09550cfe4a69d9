package app.media.playlist;

import com.google.android.exoplayer2.n_2;

import d6.i_2;
import d6.v_2;

import t7.x_2;

/**
 * Stores the tracker, loader and clock it is given; none is checked for null.
 */
public final class HlsSourceHolder implements MediaSourceFactory {

    public static final v_2 PARSER_FACTORY = new v_2();

    public final i_2 tracker;
    public final n_2 loader;
    public final x_2 clock;

    public HlsSourceHolder(final i_2 tracker, final n_2 loader, final x_2 clock) {
        this.tracker = tracker;
        this.loader = loader;
        this.clock = clock;
    }
}
