/*
 * Contract for handling picked media URIs and reporting key-value results through the picture
 * library's listener.
 */
package app.media2;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface MediaPickCallback {
    void selectMedia(Context context, ArrayList<Uri> files, OnKeyValueResultCallbackListener media);
}
