package be.fenmemex.terva.service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

/**
 * Permission service.
 */
public class PermissonsService {
    private final Context context;

    /**
     * New instance.
     *
     * @param context Context, cannot be null.
     */
    public PermissonsService(Context context) {
        this.context = context;
    }

    /**
     * Below API 23 (M) no request is made, so the activity's permission result callback never
     * fires for this resultCode.
     */
    private void requestPermission(Activity activity, String permission, int resultCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(new String[]{permission}, resultCode);
        }
    }

    /**
     * On API 23 and up, every permission in the list goes out in one request under one resultCode.
     * The result arrays follow the order of the list.
     */
    private void requestPermissions(Activity activity, List<String> permissions, int resultCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions.toArray(new String[permissions.size()]), resultCode);
        }
    }

    /**
     * Check if the given permission is granted.
     *
     * @param permission Permission name, cannot be null.
     * @return Flag, true if permission is granted.
     */
    private boolean hasPermission(String permission) {
        // Same API 23 cutoff as the request methods. Below it there is nothing to request at
        // runtime, so every permission is reported as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * Check if the version of Android supports on-demand permissions.
     *
     * @return Flag, true when the on-demand permissions are supported.
     */
    public boolean supportsOnDemandPermissions() {
        // Callers can use this to skip request flows, since the request methods do nothing when
        // this is false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Check if we have access permission to the contacts.
     *
     * @return True, if permission is granted.
     */
    public boolean hasContactsPermission() {
        return hasPermission(Manifest.permission.READ_CONTACTS);
    }

    /**
     * Run contacts permission request.
     *
     * @param activity   Activity, cannot be null.
     * @param resultCode Result code.
     */
    public void requestContactsPermission(Activity activity, int resultCode) {
        requestPermission(activity, Manifest.permission.READ_CONTACTS, resultCode);
    }

    /**
     * Check if the location permission is granted.
     *
     * @return True, if permission is granted.
     */
    public boolean hasLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Run location permission request.
     *
     * @param activity   Activity, cannot be null.
     * @param resultCode Result code.
     */
    public void requestLocationPermission(Activity activity, int resultCode) {
        requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, resultCode);
    }

    /**
     * Check if the camera permission is granted.
     *
     * @return True, if permission is granted.
     */
    public boolean hasCameraPermission() {
        return hasPermission(Manifest.permission.CAMERA);
    }

    /**
     * Run camera permission request.
     *
     * @param activity   Activity, cannot be null.
     * @param resultCode Result code.
     */
    public void requestCameraPermission(Activity activity, int resultCode) {
        requestPermission(activity, Manifest.permission.CAMERA, resultCode);
    }

    /**
     * Check if the write external storage permission is granted.
     *
     * @return True, if permission is granted.
     */
    public boolean hasExternalStoragePermission() {
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Run write external storage permission request.
     *
     * @param activity   Activity, cannot be null.
     * @param resultCode Result code.
     */
    public void requestExternalStoragePermission(Activity activity, int resultCode) {
        requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, resultCode);
    }

    /**
     * Check if the read SMS permission is granted.
     *
     * @return Always false.
     */
    public boolean hasSmsReadPermissions() {
        // No permission is actually checked. The result does not depend on what the user granted.
        return false;
    }

    /**
     * Check if the receive SMS permission is granted.
     *
     * @return Always false.
     */
    public boolean hasSmsReceivePermissions() {
        return false;
    }
}
