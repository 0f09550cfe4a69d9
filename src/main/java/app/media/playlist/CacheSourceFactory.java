package app.media.playlist;

import com.google.android.exoplayer2.upstream.c_2;

public final class CacheSourceFactory implements TrackSourceProvider {

    public final c_2.a_2 delegate;

    public CacheSourceFactory(final c_2.a_2 source) {
        delegate = source;
    }

    @Override
    public c_2 getSource(final int track) {
        // The track argument is ignored; every call asks the delegate for a new source.
        return delegate.a();
    }
}
