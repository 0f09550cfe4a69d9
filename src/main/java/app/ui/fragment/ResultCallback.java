package app.ui.fragment;

/**
 * Single-method callback that receives a PermissionFragment.Result.
 */
public interface ResultCallback {
    void onResult(PermissionFragment.Result result);
}
