package be.fenmemex.terva.activity.device;

import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.view.device.DeviceAlarmview;

/**
 * Follows the picked device's alarm on a map. All the behaviour lives in DeviceAlarmview.
 */
public class DeviceAlarmActivity extends BaseZembroActivity<DeviceAlarmview> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attach(new DeviceAlarmview(this));
    }
}
