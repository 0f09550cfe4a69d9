package app.media.playlist;

/**
 * Marks the holders that hand out the pieces an HLS media source is built from.
 */
public interface MediaSourceFactory {
}
