/*
 * Adds a single file path to the media store through one MediaScannerConnection per instance.
 */
package app.ui.fragment;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Helper class for adding files to the Android file system Media Scanner.
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public final String location;
    public final MediaScannerConnection scanner;

    public MediaScanner(Context context, String location) {
        this.location = location;
        // The application context is used so the connection does not hold the caller's context;
        // connecting starts at construction.
        this.scanner = new MediaScannerConnection(context.getApplicationContext(), this);
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        if (!TextUtils.isEmpty(this.location)) {
            this.scanner.scanFile(this.location, null);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // One scan per instance: the connection is closed once that file finishes scanning.
        this.scanner.disconnect();
    }
}
