/*
 * Screen for the picked device, whose DeviceDetailView does the work; the activity passes a
 * granted location permission on to the view, opens the alarm and profile screens, or restarts at
 * the device list, each time with the slide-in animation.
 */
package be.fenmemex.terva.activity.device;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.activity.profile.OwnerProfileActivity;
import be.fenmemex.terva.view.device.DeviceDetailView;

/**
 * Shows the picked device, its status and its events.
 */
public class DeviceDetailActivity extends BaseZembroActivity<DeviceDetailView> {

    /**
     * The request code DeviceDetailView asks the location permission with.
     */
    public static final int PERMISSION_RC_LOCATION = 23;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attach(new DeviceDetailView(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the location request code counts; an empty result array, as when the request is
        // interrupted, counts as not granted and leaves the view alone.
        if (requestCode == PERMISSION_RC_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            view.locationPermissionGranted();
        }
    }

    public void launchDeviceAlarm() {
        startActivity(new Intent(this, DeviceAlarmActivity.class));
        setActivityLaunchAnimations();
    }

    public void startProfile() {
        startActivity(new Intent(this, OwnerProfileActivity.class));
        setActivityLaunchAnimations();
    }

    /**
     * Starts over from the device list, dropping every open screen.
     */
    public void restartDeviceList() {
        Intent intent = new Intent(this, DeviceListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Called right after startActivity so the slide applies to this launch, before close
        // finishes the screen.
        setActivityLaunchAnimations();
        close();
    }
}
