/*
 * Screen listing who is notified in an alarm escalation and through which channel, with data
 * loaded through the presenter. The constructor sets up a list with dividers and an adapter,
 * starts the progress state and asks the presenter to load. onDataLoaded fills the adapter and
 * stops progress, while the two error methods show a dialog whose button closes the screen. Each
 * row shows a name, an icon for the channel (alert service, push notification or SMS) and a text
 * describing the delay.
 */
package be.fenmemex.terva.view.profile;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import be.fenmemex.mvp.view.BaseAdapter;
import be.fenmemex.mvp.view.BaseRecyclerViewViewHolder;
import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.profile.ConnectionNotificationsActivity;
import be.fenmemex.terva.databinding.ActivityConnectionNotificationsBinding;
import be.fenmemex.terva.databinding.ListItemConnectionNotificationsBinding;
import be.fenmemex.terva.model.AlarmEscalation;
import be.fenmemex.terva.presenter.profile.ConnectionNotificationPresenter;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import java.util.List;

public class ConnectionNotificationsView  extends ZembroToolbarView<ConnectionNotificationsActivity, ActivityConnectionNotificationsBinding, ConnectionNotificationPresenter> {
    private final ConnectionNotificationsAdapter adapter;

    public ConnectionNotificationsView(ConnectionNotificationsActivity context) {
        super(context, R.layout.activity_connection_notifications, new ConnectionNotificationPresenter(context));
        presenter.attach(this);

        enableToolbarBackButton();
        setTitle(R.string.profile_connection_notifications_title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        adapter = new ConnectionNotificationsAdapter(context);
        binding.list.setLayoutManager(layoutManager);
        binding.list.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation()));
        binding.list.setAdapter(adapter);

        // Progress starts before the load request, so the list stays in the progress state until
        // onDataLoaded stops it.
        showProgressForClick();
        presenter.loadAlarmEscalation();
    }

    /**
     * Generic error dialog with fixed title and message; its only button closes the activity.
     */
    public void showErrorMessageAndClose() {
        ConnectionNotificationsView view = this;
        new ZembroDialog(context)
                .setHeader(R.string.generic_error_message_title)
                .setMessage(R.string.generic_error_unknown)
                .setPositiveButton(R.string.generic_error_message_button_text, v -> view.context.close())
                .show();
    }

    /**
     * Same as above but shows the given message text and no header.
     */
    public void showErrorMessageAndClose(String message) {
        ConnectionNotificationsView view = this;
        new ZembroDialog(context)
                .setMessage(message)
                .setPositiveButton(R.string.generic_error_message_button_text, v -> view.context.close())
                .show();
    }

    public void onDataLoaded(List<AlarmEscalation> items) {
        adapter.setItems(items);
        stopProgress();
    }

    /**
     * Relies on BaseAdapter for the item list and inflation; only holder creation and binding are
     * specified here.
     */
    private class ConnectionNotificationsAdapter extends BaseAdapter<ConnectionNotificationsViewHolder, ListItemConnectionNotificationsBinding, AlarmEscalation> {

        public ConnectionNotificationsAdapter(Context context) {
            super(context, R.layout.list_item_connection_notifications);
        }

        @Override
        public ConnectionNotificationsViewHolder doCreateViewHolder(ListItemConnectionNotificationsBinding binding) {
            return new ConnectionNotificationsViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ConnectionNotificationsViewHolder holder, int position) {
            holder.setPushNotification(getItem(position));
        }
    }

    private class ConnectionNotificationsViewHolder extends BaseRecyclerViewViewHolder<ListItemConnectionNotificationsBinding> {

        public ConnectionNotificationsViewHolder(ListItemConnectionNotificationsBinding binding) {
            super(binding);
        }

        /**
         * Alert-service rows put the full name into a formatted resource string; other rows show
         * the name as is.
         */
        public void setPushNotification(AlarmEscalation notification) {
            if(notification.isAlertService()) {
                binding.name.setText(binding.getRoot().getResources().getString(R.string.profile_connection_notifications_alert_service_name, notification.getFullName()));
            } else {
                binding.name.setText(notification.getFullName());
            }

            // 0: alert service, 1: push notification to a mobile user, 2: SMS
            switch (notification.isAlertService()
                    ? 0
                    : (notification.isMobileUser()
                        ? 1
                        : 2)
            ) {
                // The alert-service flag wins over the mobile-user flag, so a row with both set is
                // shown as alert service.
                case 0:
                    binding.icon.setImageResource(R.drawable.ic_contact_phone_40dp);

                    // Delay text: zero or negative gives the immediate string, exactly 1 the
                    // singular string, and larger values the plural string with the delay as
                    // format argument, e.g. 5 fills the multi string with 5.
                    if (notification.getDelay() > 0) {
                        if (notification.getDelay() == 1) {
                            binding.pushDelay.setText(R.string.profile_connection_notifications_alert_service_delay_one);
                        } else {
                            binding.pushDelay.setText(binding.getRoot().getContext().getString(R.string.profile_connection_notifications_alert_service_delay_multi, notification.getDelay()));
                        }
                    } else {
                        binding.pushDelay.setText(R.string.profile_connection_notifications_alert_service_immediate);
                    }
                    break;

                case 1:
                    binding.icon.setImageResource(R.drawable.ic_notifications_40dp);

                    // Same delay rule as the alert-service case, using the push-notification
                    // strings.
                    if (notification.getDelay() > 0) {
                        if (notification.getDelay() == 1) {
                            binding.pushDelay.setText(R.string.profile_connection_notifications_push_notification_delay_one);
                        } else {
                            binding.pushDelay.setText(binding.getRoot().getContext().getString(R.string.profile_connection_notifications_push_notification_delay_multi, notification.getDelay()));
                        }
                    } else {
                        binding.pushDelay.setText(R.string.profile_connection_notifications_push_notification_immediate);
                    }

                    break;

                case 2:
                    binding.icon.setImageResource(R.drawable.ic_sms_40dp);

                    // Same delay rule again, using the SMS strings.
                    if (notification.getDelay() > 0) {
                        if (notification.getDelay() == 1) {
                            binding.pushDelay.setText(R.string.profile_connection_notifications_sms_delay_one);
                        } else {
                            binding.pushDelay.setText(binding.getRoot().getContext().getString(R.string.profile_connection_notifications_sms_delay_multi, notification.getDelay()));
                        }
                    } else {
                        binding.pushDelay.setText(R.string.profile_connection_notifications_sms_immediate);
                    }
                    break;

            }
        }
    }
}
