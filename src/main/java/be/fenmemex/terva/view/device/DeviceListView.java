/*
 * Lists several devices with their owner, battery, last update time, profile picture and status,
 * and opens a device's detail screen when its row is tapped. The constructor wires the presenter,
 * injects the image service and sets up the RecyclerView with DeviceAdapter, whose holders render
 * each Device. On resume the list is refreshed from the presenter, or the screen closes when one
 * device or none is left. Presenter callbacks replace the items, jump to the detail screen or call
 * the activity's restart.
 */
package be.fenmemex.terva.view.device;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import be.fenmemex.mvp.view.BaseAdapter;
import be.fenmemex.mvp.view.BaseRecyclerViewViewHolder;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.device.DeviceListActivity;
import be.fenmemex.terva.databinding.ActivityDeviceListBinding;
import be.fenmemex.terva.databinding.ListItemDeviceBinding;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.presenter.device.DeviceListPresenter;
import be.fenmemex.terva.service.ImageService;
import be.fenmemex.terva.utils.DateUtils;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class DeviceListView
        extends ZembroToolbarView<DeviceListActivity, ActivityDeviceListBinding, DeviceListPresenter> {
    private static final String LOG_TAG = "DeviceListView";
    private final LinearLayoutManager layoutManager;
    private final DeviceAdapter adapter;

    @Inject
    ImageService imageService;

    public DeviceListView(DeviceListActivity context) {
        super(context, R.layout.activity_device_list, new DeviceListPresenter(context), R.color.statusBarHighlight);
        presenter.attach(this);

        // Injection must happen before any row is bound, since DeviceViewHolder reads
        // imageService.
        context.getDI().inject(this);

        setLogo();

        // setup list
        layoutManager = new LinearLayoutManager(context);
        binding.list.setLayoutManager(layoutManager);
        adapter = new DeviceAdapter(context);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip
        // remeasuring itself.
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
    }

    public void devicesUpdated(List<Device> oldDevices, List<Device> devices) {
        adapter.setItems(devices);
    }

    public void deviceUpdateFailed() {

    }

    public void devicesReducedToOne() {
        // Moves straight to the detail screen, passing true, unlike the row tap, which passes
        // false.
        context.launchDeviceDetail(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        List<Device> devices = presenter.getDevices();
        if (devices.size() <= 1) {
            // with one device or none there is no list to show
            context.close();
        } else {
            adapter.setItems(devices);
        }
    }

    public void noMoreDevices() {
        context.restart();
    }

    public void logout() {
        context.restart();
    }

    private class DeviceViewHolder
            extends BaseRecyclerViewViewHolder<ListItemDeviceBinding> {

        public DeviceViewHolder(ListItemDeviceBinding binding) {
            super(binding);
        }

        public void bind(Device device) {
            binding.owner.setText(device.getOwner().getAlias());
            binding.battery.setProgress(device.getBatteryLevel());
            binding.lastTimeSeen.setText(DateUtils.format(context, device.getLastUpdate(), "HH:mm"));

            File profileImage = imageService.getCurrentProfilePictureFile(device);
            // Without a stored picture the default photo is set directly; otherwise Picasso loads
            // the file, with the default photo as placeholder and on error.
            if (profileImage == null) {
                binding.profileImage.setImageResource(R.drawable.default_photo);
            } else {
                Uri fileUri = Uri.fromFile(profileImage);
                Picasso.with(context)
                        .load(fileUri)
                        .placeholder(R.drawable.default_photo)
                        .error(R.drawable.default_photo)
                        .into(binding.profileImage);
            }

            // reset indicators
            binding.alarmOverlay.setVisibility(View.GONE);
            // The overlays are reset on every bind because holders are recycled.
            binding.warningOverlay.setVisibility(View.GONE);

            // set latest status of bracelet
            if (device.getStatus().isAlarmStatus()) {
                // Alarm takes precedence over low battery, so at most one overlay is visible.
                binding.alarmOverlay.setVisibility(View.VISIBLE);
                binding.deviceStatus.setText(R.string.Terva_Status_Alarm);
            } else if(device.isLowBattery()) {
                binding.warningOverlay.setVisibility(View.VISIBLE);
                binding.deviceStatus.setText(R.string.Terva_Status_Warning_Battery);
            } else {
                binding.deviceStatus.setText(R.string.Terva_Status_Idle);
            }

            // The tapped device is stored as the selection in the presenter first, then the detail
            // screen is launched.
            binding.item.setOnClickListener(view -> {
                presenter.selectDevice(device);
                context.launchDeviceDetail(false);
            });
        }
    }

    private class DeviceAdapter
            extends BaseAdapter<DeviceViewHolder, ListItemDeviceBinding, Device> {

        public DeviceAdapter(Context context) {
            super(context, R.layout.list_item_device);
        }

        public DeviceViewHolder doCreateViewHolder(ListItemDeviceBinding binding) {
            return new DeviceViewHolder(binding);
        }

        public void onBindViewHolder(DeviceViewHolder holder, int position) {
            holder.bind(getItem(position));
        }
    }
}
