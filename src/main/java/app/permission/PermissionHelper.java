/*
 * Checks and requests Android runtime permissions for a fragment. requestPermissions wraps one
 * array into a group list. requestPermissionGroups then collects the permissions not yet granted
 * and either asks for them through the fragment or reports success at once. The result of a shown
 * dialog reaches the callback that was handed to the fragment. Static helpers report whether
 * permissions are already held, and the storage checks switch to all-files access when
 * SdkVersionUtils.isR() is true.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.PermissionChecker;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.permissions.PermissionResultCallback;
import com.luck.picture.lib.utils.SdkVersionUtils;
import app.media3.MediaUtils;

public class PermissionHelper {

    public static PermissionHelper instance;

    public void requestPermissions(Fragment fragment, String[] permissions, PermissionResultCallback callback) {
        List<String[]> list = new ArrayList<>();
        list.add(permissions);
        requestPermissionGroups(fragment, list, callback);
    }

    private void requestPermissionGroups(Fragment fragment, List<String[]> groups, PermissionResultCallback callback) {
        // If the host activity is already gone, nothing is requested and the callback is never
        // called.
        if (MediaUtils.isActivityGone(fragment.getActivity())) {
            return;
        }

        // Before Android M, permissions are granted at install time, so the check is skipped and
        // control falls through to onGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedPermissions = getDeniedPermissions(fragment, groups);
            // When anything is missing, the fragment must be a PictureCommonFragment: the callback
            // is stored on it to receive the dialog result, and any other fragment type fails the
            // cast.
            if (deniedPermissions.size() > 0) {
                ((PictureCommonFragment) fragment).setPermissionsResultAction(callback);
                String[] permissions = new String[deniedPermissions.size()];
                deniedPermissions.toArray(permissions);
                // Request code for the permission dialog
                fragment.requestPermissions(permissions, 10086);
                return;
            }
        }

        // Reached when everything is already granted or the device is below M.
        callback.onGranted();
    }

    /**
     * Flattens all groups, in order, into the permissions that checkSelfPermission does not report
     * as granted; a permission listed in two groups appears twice.
     */
    private List<String> getDeniedPermissions(Fragment fragment, List<String[]> groups) {
        List<String> list = new ArrayList<>();
        FragmentActivity activity = fragment.getActivity();
        for (String[] permission : groups) {
            for (String str : permission) {
                if (PermissionChecker.checkSelfPermission(activity, str) != PackageManager.PERMISSION_GRANTED) {
                    list.add(str);
                }
            }
        }
        return list;
    }

    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {

                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only if every listed permission is granted; a null or empty array yields true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (PermissionChecker.checkSelfPermission(context.getApplicationContext(), permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean hasReadStoragePermission(Context context) {
        // When isR() is true, readable storage means the app holds all-files access, not the read
        // permission.
        if (SdkVersionUtils.isR()) {

            return Environment.isExternalStorageManager();
        } else {
            String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            return hasPermissions(context, permission);
        }
    }

    public static boolean hasWriteStoragePermission(Context context) {
        if (SdkVersionUtils.isR()) {

            return Environment.isExternalStorageManager();
        } else {
            String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            return hasPermissions(context, permission);
        }
    }

}
