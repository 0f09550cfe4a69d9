/*
 * Returns a DataSource for a track index; each implementation decides how.
 */
package app.media.playlist;

import com.google.android.exoplayer2.upstream.DataSource;

public interface TrackSourceProvider {

    DataSource getSource(final int track);
}
