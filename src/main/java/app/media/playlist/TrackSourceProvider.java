package app.media.playlist;

import com.google.android.exoplayer2.upstream.c_2;

public interface TrackSourceProvider {

    /**
     * Returns the source for the given track.
     */
    c_2 getSource(final int track);
}
