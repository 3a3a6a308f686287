/*
 * Shows one device's status header followed by a paged timeline of its events in a single
 * RecyclerView. It reacts to presenter callbacks by recolouring the toolbar, updating the header,
 * switching devices or showing dialogs. The constructor wires the presenter, injects services and
 * sets up the list. EventsAdapter keeps position 0 for the device header and maps every later
 * position to an event; DeviceStatusViewHolder binds the header and EventViewHolder binds each
 * event. Scrolling near the end asks the presenter for more events, and loadingMore plus the
 * adapter's hasMoreItems stop duplicate or pointless requests. While resumed the view is
 * registered for push notifications, and onDeviceLoaded is the common path that rerenders the
 * toolbar, title, menu and header.
 */
package be.fenmemex.terva.view.device;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.crash.CrashLog;
import be.fenmemex.mvp.view.BaseRecyclerViewViewHolder;
import be.fenmemex.mvp.view.BaseViewTypeAdapter;
import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.device.DeviceDetailActivity;
import be.fenmemex.terva.databinding.ActivityDeviceDetailBinding;
import be.fenmemex.terva.databinding.ListItemDeviceHeaderBinding;
import be.fenmemex.terva.databinding.ListItemEventBinding;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.model.Event;
import be.fenmemex.terva.observable.NotificationObservable;
import be.fenmemex.terva.presenter.device.DeviceDetailPresenter;
import be.fenmemex.terva.service.ImageService;
import be.fenmemex.terva.service.MenuItemService;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.utils.CallUtils;
import be.fenmemex.terva.utils.DateUtils;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import javax.inject.Inject;

/**
 * Detailed view of a device.
 */
public class DeviceDetailView
        extends ZembroToolbarView<DeviceDetailActivity, ActivityDeviceDetailBinding, DeviceDetailPresenter>
        implements NotificationObservable.NotificationObserver {
    private static final String LOG_TAG = "DeviceDetailView";
    private final EventsAdapter adapter;
    private final LinearLayoutManager linearLayoutManager;
    /**
     * Status of the last rendered device; it stays null until the first onDeviceLoaded, so that
     * first call never triggers the scroll to the top.
     */
    private Device.DeviceStatus deviceStatus;
    /**
     * Set when a page of older events is requested and cleared by eventsAdded or noMoreEvents;
     * while it is true the scroll listener asks for nothing more.
     */
    public boolean loadingMore;
    @Inject
    MenuItemService menuItemService;
    @Inject
    PermissonsService permissonsService;
    @Inject
    ImageService imageService;

    public DeviceDetailView(DeviceDetailActivity context) {
        super(context, R.layout.activity_device_detail, new DeviceDetailPresenter(context));
        presenter.attach(this);

        // Fills the @Inject fields; permissonsService is used right below, so injection must come
        // before the permission check.
        context.getDI().inject(this);

        if (!presenter.askedLocationPermissionForInstallation()) {
            // 23 is the request code for the location permission
            permissonsService.requestLocationPermission(this.context, 23);
        }

        // The device known at construction seeds the adapter header; later changes arrive through
        // onDeviceLoaded.
        final Device device = presenter.getDevice();

        // cancel any notification that may have been sent to the user
        presenter.cancelNotification();

        // we scroll the complete view with the RecyclerView
        ViewCompat.setNestedScrollingEnabled(binding.list, false);

        // setup list view and its adapter
        adapter = new EventsAdapter(this.context, device);
        linearLayoutManager = new LinearLayoutManager(this.context);
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setAdapter(adapter);
        // Posted so the scroll to the header runs on a later pass of the UI thread, after the list
        // has been set up.
        binding.list.post(() -> binding.list.smoothScrollToPosition(0));
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * Callback method to be invoked when the RecyclerView has been scrolled. This will be
             * called after the scroll has completed.
             * <p>
             * This callback will also be called if visible item range changes after a layout
             * calculation. In that case, dx and dy will be 0.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx           The amount of horizontal scroll.
             * @param dy           The amount of vertical scroll.
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                final boolean scrollingDown = dy > 0;

                // we (should) always have the device as first item.
                final int lastVisibleEvent = linearLayoutManager.findLastVisibleItemPosition() - 1;
                final int numberOfEvents = linearLayoutManager.getItemCount() - 1;
                // Both counts drop the header row. Example: 100 loaded events give itemCount 101,
                // numberOfEvents 100 and triggerAtEvent 75; once position 76 is the last visible
                // one, lastVisibleEvent is 75 and a load starts.
                final int triggerAtEvent = numberOfEvents - 25;
                ZLog.d(LOG_TAG, "numberOfEvents=" + numberOfEvents + " scrollingDown=" + scrollingDown + " triggerAtEvent=" + triggerAtEvent + " lastVisibleEvent=" + lastVisibleEvent);
                // All four must hold: the adapter still expects more, the user moves downward (a
                // relayout with dy 0 never triggers), the trigger point is visible, and no load is
                // pending.
                if (adapter.hasMoreItems && scrollingDown && lastVisibleEvent >= triggerAtEvent && !loadingMore) {
                    ZLog.d(LOG_TAG, "should load more...");
                    // Set before calling the presenter so that further scroll callbacks during the
                    // request are ignored.
                    loadingMore = true;
                    presenter.loadMoreEvents();
                }
            }
        });

        // The upgrade bar opens the store page through the activity.
        binding.upgradeBar.setOnUpgradeListener(() -> this.context.launchZembroPlayStore());
    }

    /**
     * Starts the presenter's background location updates once the location permission requested in
     * the constructor is available.
     */
    public void locationPermissionGranted() {
        presenter.startBackgroundLocationUpdates();
    }

    public void loadMoreEventsFailed() {

    }

    public void refreshDevicesFailed() {

    }

    public void refreshEventsFailed() {

    }

    /**
     * Set the device and refresh the view so that changes are displayed.
     *
     * @param device new device object.
     */
    public void onDeviceLoaded(Device device) {
        // Refreshes the options menu, whose cancel and share items get their visibility from the
        // alarm status in onPrepareOptionsMenu.
        invalidateOptionsMenu();
        // Scrolls to the header only when the status changed since the last render, e.g. from idle
        // to alarm; repeated calls with the same status keep the scroll position.
        if (deviceStatus != null && !deviceStatus.equals(device.getStatus())) {
            // scroll up to show status of device
            binding.list.smoothScrollToPosition(0);
        }
        deviceStatus = device.getStatus();
        // set clickable if there are more devices
        if (presenter.getDeviceCount() > 1) {
            enableToolbarBackButton();
        } else {
            disableToolbarBackButton();
        }
        setTitle(device.getOwner().getAlias());

        // reset text & navigation & background colors
        if (device.getStatus().isAlarmStatus()) {
            renderAlarmLayout();
            // let's report the user's smart-phone location
            presenter.reportOwnerSmartPhoneLocationInAlarm();
        } else {
            renderIdleLayout(device);
        }
        // setDevice notifies the whole list, so the header row is rebound with the new device.
        adapter.setDevice(device);
    }

    /**
     * Events loaded, update view.
     *
     * @param events events to render.
     */
    public void eventsLoaded(List<Event> events) {
        ZLog.d(LOG_TAG, "Events loaded: #" + events.size());
        adapter.setItems(events);
    }

    /**
     * Response to loadMoreEvents: hands the given list to the adapter and reopens the scroll
     * trigger.
     */
    public void eventsAdded(List<Event> events) {
        ZLog.d(LOG_TAG, "Events updated: #" + events.size());
        adapter.setItems(events);
        loadingMore = false;
    }

    /**
     * Clears the pending flag and switches hasMoreItems off for good, which stops further load
     * requests and lets the last event row drop its bottom lines.
     */
    public void noMoreEvents() {
        loadingMore = false;
        adapter.setHasMoreItems(false);
    }

    /**
     * Can't confirm alarm, present options if call fails.
     */
    public void cannotConfirmAlarm(Device device) {
        // Offers a direct phone call to the device as a fallback; the choice is logged as a
        // crash-log event before dialling.
        showDialog(new ZembroDialog(context)
                .setHeader(R.string.generic_error_message_title)
                .setMessage(R.string.voip_initiated_failed_message)
                .setPositiveButton(R.string.Close, null)
                .setNegativeButton(R.string.notification_call_bracelet, view -> {
                    CrashLog.logEvent("bracelet-call-fallback");
                    CallUtils.callNumber(this.context, device.getPhone());
                }));
    }

    /**
     * Alarm has been confirmed.
     */
    public void alarmConfirmed() {
        showDialog(new ZembroDialog(context)
                .setHeader(R.string.voip_initiated_title)
                .setMessage(R.string.voip_initiated_message)
                .setPositiveButton(R.string.OK, null));
    }

    public void cannotCancelAlarm() {
        showGenericErrorDialog();
    }

    public void onDeviceSwitched(Device device) {
        onDeviceLoaded(device);
    }

    public void currentDeviceRemoved() {
        context.restartDeviceList();
    }

    public void deviceCountDecreased(int previousNumberOfDevices, int numberOfDevices, Device currentDevice) {
        onDeviceLoaded(currentDevice);
    }

    /**
     * Example: going from 2 to 3 devices only rerenders, while going from 1 to 2 shows a dialog
     * whose OK restarts the device list.
     */
    public void deviceCountIncreased(int previousNumberOfDevices, int numberOfDevices, Device currentDevice) {
        if (previousNumberOfDevices > 1) {
            onDeviceLoaded(currentDevice);
        } else {
            showDialog(new ZembroDialog(context)
                    .setHeader(R.string.bracelet_added_title)
                    .setMessage(R.string.bracelet_added_message)
                    .setPositiveButton(R.string.OK, view -> context.restartDeviceList()));
        }
    }

    public void noMoreDevices() {
        logout();
    }

    public void logout() {
        context.restart();
    }


    /**
     * Background and toolbar color is set according to the status.
     */
    private void renderAlarmLayout() {
        setToolbarColor(R.color.color_text_error);
        setStatusBarColor(R.color.statusBarHighlightAlarm);
    }

    /**
     * Low battery turns the toolbar and status bar to the warning colours, otherwise to the normal
     * ones.
     */
    private void renderIdleLayout(Device device) {
        boolean lowBattery = device.isLowBattery();
        setToolbarColor(lowBattery ? R.color.color_warning : R.color.color_normal);
        setStatusBarColor(lowBattery ? R.color.statusBarHighlightBatterEmpty : R.color.statusBarHighlight);
    }

    /**
     * Call button handler of the header; asks the presenter to confirm the alarm.
     */
    private void launchCall() {
        presenter.confirmAlarm();
    }

    /**
     * Each return to the foreground registers for notifications and rerenders from the presenter's
     * current device.
     */
    @Override
    public void onResume() {
        super.onResume();

        // register for push notifications
        NotificationObservable.register(this);

        onDeviceLoaded(presenter.getDevice());
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause, mirroring the registration after super.onResume, so
        // no notification is handled while paused.
        NotificationObservable.unregister(this);

        super.onPause();
    }

    /**
     * Every notification type leads to the same cancel and refresh; the type string is not
     * inspected.
     */
    @Override
    public void onNotificationReceived(String notificationType) {
        // delete notification
        presenter.cancelNotification();

        presenter.refreshDevices();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Both alarm items start hidden; onPrepareOptionsMenu decides their visibility from the
        // device.
        menuInflater.inflate(R.menu.device_detail, menu);
        menu.findItem(R.id.cancel_alarm).setVisible(false);
        menu.findItem(R.id.share_location).setVisible(false);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        final Device device = presenter.getDevice();
        // Alarm status drives both the cancel and the share item.
        final boolean visible = device.getStatus().isAlarmStatus();
        // Hide cancel alarm for geofence alarms.
        menu.findItem(R.id.cancel_alarm).setVisible(visible && !device.getStatus().isGeofenceAlarm());

        final MenuItem shareAction = menu.findItem(R.id.share_location);
        shareAction.setVisible(visible);

        // Coordinates are read only in alarm status, where the device is expected to carry an
        // alarm; the share provider is built from them and the owner's alias.
        if (visible) {
            menuItemService.createGoogleMapsShareActionProvider(shareAction, new LatLng(device.getAlarm().getLatitude(), device.getAlarm().getLongitude()), device.getOwner().getAlias());
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Cancelling needs confirmation in a dialog before presenter.cancelAlarm runs; the
            // decline button just closes it.
            case R.id.cancel_alarm:
                showDialog(new ZembroDialog(context)
                        .setHeader(R.string.cancel_alarm_title)
                        .setMessage(R.string.cancel_alarm_message)
                        .setPositiveButton(R.string.cancel_alarm_confirm, view -> presenter.cancelAlarm())
                        .setNegativeButton(R.string.cancel_alarm_decline, null));
                break;

            // Profile opens the profile screen; other item ids are ignored.
            case R.id.profile:
                context.startProfile();
        }
    }

    /**
     * Common holder type, so the adapter can hand out both header and event holders; each subclass
     * casts the binding to its own layout.
     */
    public abstract class GenericViewHolder
            extends BaseRecyclerViewViewHolder<ViewDataBinding> {
        public GenericViewHolder(ViewDataBinding binding) {
            super(binding);
        }
    }

    /**
     * Header showing the device status.
     */
    private class DeviceStatusViewHolder
            extends GenericViewHolder {
        public DeviceStatusViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * Both the alarm and the idle widget receive the device on every bind, along with the
         * device details.
         */
        public void bind(Device device) {
            final ListItemDeviceHeaderBinding binding = (ListItemDeviceHeaderBinding) this.binding;
            binding.alarm.setMapClickListener(v -> context.launchDeviceAlarm());
            binding.alarm.getCallView().setCallClickListener(v -> DeviceDetailView.this.launchCall());
            binding.alarm.setDevice(device);
            binding.idle.setDevice(device);
            binding.idle.setProfilePicture(imageService.getCurrentProfilePictureFile(device));
            binding.deviceDetails.setDevice(device);
        }
    }

    /**
     * Event log item for an alarm.
     */
    private class EventViewHolder
            extends GenericViewHolder {

        public EventViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /**
         * index is the event's position without the header, and count is the number of loaded
         * events, so the first and last rows can trim the timeline lines.
         */
        public void bind(int index, int count, boolean hasMoreItems, Event event) {
            ListItemEventBinding binding = (ListItemEventBinding) this.binding;
            binding.eventMessaage.setText(event.getMessage());
            binding.eventIndication.setText(
                    DateUtils.getTimeAgo(
                            binding.getRoot().getContext(),
                            event.getDate().getEpochSecond()));
            binding.eventTime.setText(DateUtils.format(binding.getRoot().getContext(), event.getDate(), "dd/MM/yyyy HH:mm"));

            // All lines are reset first because holders are recycled; a row that was once first or
            // last would otherwise keep its hidden lines.
            binding.topLine.setVisibility(View.VISIBLE);
            binding.bottomLineOne.setVisibility(View.VISIBLE);
            binding.bottomLineTwo.setVisibility(View.VISIBLE);
            // The first row hides its top line. The last row hides its bottom lines only when no
            // more events can load, so the line keeps running while paging continues. With a
            // single event only the top line is hidden, since the first branch is tested first.
            if (index == 0) {
                // first row
                binding.topLine.setVisibility(View.INVISIBLE);
            } else if (index == count - 1 && !hasMoreItems) {
                // last row
                binding.bottomLineOne.setVisibility(View.INVISIBLE);
                binding.bottomLineTwo.setVisibility(View.INVISIBLE);
            }

            // Lowercasing makes the substring checks below case-insensitive; the category picks
            // the colours.
            String eventType = event.getType().toLowerCase();
            switch (event.getCategory()) {
                case ALARM:
                    binding.eventIcon.setImageResource(R.drawable.timeline_alarm);
                    binding.eventCircle.setImageResource(R.drawable.timeline_red);
                    break;

                case WARNING:
                    // E.g. a type LOW_BATTERY becomes low_battery and gets the battery icon; other
                    // warnings reuse the alarm icon.
                    @DrawableRes int image = eventType.contains("battery") ? R.drawable.timeline_battery : R.drawable.timeline_alarm;
                    binding.eventIcon.setImageResource(image);
                    binding.eventCircle.setImageResource(R.drawable.timeline_yellow);
                    break;

                case ACTION:
                    binding.eventIcon.setImageResource(R.drawable.timeline_phone);
                    // E.g. ALARM_CANCELLED becomes alarm_cancelled, contains both words and gets
                    // the check mark; other actions get the brown circle.
                    if (eventType.contains("cancel") && eventType.contains("alarm")) {
                        binding.eventCircle.setImageResource(R.drawable.timeline_check);
                    } else {
                        binding.eventCircle.setImageResource(R.drawable.timeline_brown);
                    }
                    break;

                // Other categories fall back to the alarm icon on a brown circle.
                default:
                    binding.eventIcon.setImageResource(R.drawable.timeline_alarm);
                    binding.eventCircle.setImageResource(R.drawable.timeline_brown);
                    break;
            }
        }
    }

    /**
     * List adapter for detail events log.
     */
    public class EventsAdapter
            extends BaseViewTypeAdapter<GenericViewHolder, Event> {
        /**
         * Position 0 is always the device header and every other position an event.
         */
        private static final int VIEW_TYPE_DEVICE = 0;
        private static final int VIEW_TYPE_EVENT = 1;

        private Device device;
        /**
         * Starts true and can only be switched off, see setHasMoreItems.
         */
        private boolean hasMoreItems = true;

        public EventsAdapter(Context context, Device device) {
            super(context);
            this.device = device;
        }

        public void setDevice(Device device) {
            this.device = device;
            notifyDataSetChanged();
        }

        public int getItemCount() {
            // Adds the header row to the events counted by the base adapter, e.g. 20 events give
            // 21 rows.
            return super.getItemCount() + 1; // one for device
        }

        public void setHasMoreItems(boolean hasMoreItems) {
            // Latch: once false, later calls cannot turn it back on, because this is the only
            // place the field is written.
            if (this.hasMoreItems) {
                this.hasMoreItems = hasMoreItems;
            }
        }

        public int getLayoutResIdForViewType(int viewType) {
            switch (viewType) {
                case VIEW_TYPE_DEVICE:
                    return R.layout.list_item_device_header;

                case VIEW_TYPE_EVENT:
                // Unknown view types fall back to the event layout, matching doCreateViewHolder.
                default:
                    return R.layout.list_item_event;
            }
        }

        public GenericViewHolder doCreateViewHolder(ViewDataBinding binding, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_DEVICE:
                    return new DeviceStatusViewHolder(binding);

                case VIEW_TYPE_EVENT:
                default:
                    return new EventViewHolder((ListItemEventBinding) binding);
            }
        }

        public void onBindViewHolder(GenericViewHolder holder, int position) {
            if (getItemViewType(position) == VIEW_TYPE_DEVICE) {
                // render device header
                DeviceStatusViewHolder viewHolder = (DeviceStatusViewHolder) holder;
                viewHolder.bind(device);
            } else {
                final EventViewHolder eventViewHolder = (EventViewHolder) holder;
                // Example: position 3 binds event index 2, and with 21 rows the count passed is
                // 20.
                int index = position - 1; // we have 1 (device) item in header
                eventViewHolder.bind(index, getItemCount() - 1, // don't count the device header
                        hasMoreItems, (Event) getItem(index));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Must agree with the index shift of one in onBindViewHolder.
            if (position == 0) {
                return VIEW_TYPE_DEVICE;
            } else {
                return VIEW_TYPE_EVENT;
            }
        }
    }
}
