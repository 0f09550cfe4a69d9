/*
 * Holds shared permission arrays for requests and checks: storage read and write, write only, and
 * camera, plus a mutable array that stays null until something assigns it.
 */
package app.permission;

import android.Manifest;

public class PermissionGroups {

    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public static final String[] writeStoragePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static String[] pendingPermissions;

    public static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
}
