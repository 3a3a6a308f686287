/*
 * Summary row for a device: a battery gauge plus the time and date of its last update. setDevice
 * refreshes all three from one Device.
 */
package be.fenmemex.terva.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import be.fenmemex.terva.R;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.utils.DateUtils;

public class DeviceStatsView extends FrameLayout {

    private BatteryView batteryView;
    private TextView lastTimeSeen;
    private TextView lastDateSeen;

    public DeviceStatsView(Context context) {
        super(context);
        initView(context);
    }

    public DeviceStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DeviceStatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_device_stats, this, true);
        batteryView = (BatteryView) findViewById(R.id.battery);
        lastTimeSeen = (TextView) findViewById(R.id.last_time_seen);
        lastDateSeen = (TextView) findViewById(R.id.last_date_seen);
    }

    /**
     * The battery level goes to BatteryView, which switches to its warning style at 15 or below.
     * The same last-update timestamp is formatted twice, as HH:mm and as dd/MM/yyyy.
     */
    public void setDevice(Device device){
        batteryView.setProgress(device.getBatteryLevel());
        lastTimeSeen.setText(DateUtils.format(getContext(), device.getLastUpdate(), "HH:mm"));
        lastDateSeen.setText(DateUtils.format(getContext(), device.getLastUpdate(), "dd/MM/yyyy"));
    }
}
