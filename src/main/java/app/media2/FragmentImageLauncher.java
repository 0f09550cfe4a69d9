/*
 * Contract for starting an image action from a fragment, given two URIs, a path list and a code.
 */
package app.media2;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface FragmentImageLauncher {
    void launch(Fragment fragment, Uri uri, Uri fragmentResultUri, ArrayList<String> mCurrentPhotoPath, int resultCode);
}
