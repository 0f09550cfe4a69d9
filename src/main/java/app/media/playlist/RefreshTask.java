/*
 * Runnable that calls D() on the wrapped f_2 when run. Mode 0 calls it directly, and any other
 * mode first sets the f_2's J field to true.
 */
package app.media.playlist;

public final class RefreshTask implements Runnable {

    public final com.google.android.exoplayer2.source.hls.f_2 delegate;

    public final int mode;

    public RefreshTask(final com.google.android.exoplayer2.source.hls.f_2 source,
                final int type) {
        mode = type;
        delegate = source;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                delegate.D();
                return;
            // Every nonzero mode, negative values included, takes this branch.
            default:
                delegate.J = true;
                delegate.D();
                return;
        }
    }
}
