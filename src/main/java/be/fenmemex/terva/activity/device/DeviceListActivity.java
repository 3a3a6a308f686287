package be.fenmemex.terva.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.view.device.DeviceListView;

/**
 * Lists the devices. The view picks the device before the detail screen is launched.
 */
public class DeviceListActivity extends BaseZembroActivity<DeviceListView> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attach(new DeviceListView(this));
    }

    /**
     * @param closeList true when a list is no longer needed (one device left), so back does not
     *                  return here
     */
    public void launchDeviceDetail(boolean closeList) {
        startActivity(new Intent(this, DeviceDetailActivity.class));
        setActivityLaunchAnimations();
        if (closeList) {
            close();
        }
    }
}
