/*
 * Adapts a DataSource.Factory to TrackSourceProvider, so each getSource call ignores the track
 * number and creates a new source from the wrapped factory.
 */
package app.media.playlist;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheSourceFactory implements TrackSourceProvider {

    public final DataSource.Factory delegate;

    public CacheSourceFactory(final DataSource.Factory source) {
        delegate = source;
    }

    @Override
    public DataSource getSource(final int track) {
        return delegate.createDataSource();
    }
}
