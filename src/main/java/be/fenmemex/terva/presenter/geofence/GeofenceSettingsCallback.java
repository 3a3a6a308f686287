/*
 * Handles the asynchronous result of the geofence settings PATCH started by
 * GeofenceSettingsPresenter.updateSettings. On success, the returned settings replace the owner's
 * settings on the cached device, the device goes back through deviceService.updateDevice, and the
 * view is shown the new values. On any failure, the view reports the error and is told to restore
 * its settings.
 */
package be.fenmemex.terva.presenter.geofence;

import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.model.GeofenceSettings;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.view.geofence.GeofenceSettingsView;

import java8.util.Optional;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GeofenceSettingsCallback implements Callback<GeofenceSettings> {
    final GeofenceSettingsPresenter presenter;
    /**
     * The settings that were sent, kept so that a retry resends exactly the same values.
     */
    final GeofenceSettings geofenceSettings;

    GeofenceSettingsCallback(final GeofenceSettingsPresenter presenter, final GeofenceSettings geofenceSettings) {
        this.presenter = presenter;
        this.geofenceSettings = geofenceSettings;
    }

    @Override
    public void onResponse(Call<GeofenceSettings> call, Response<GeofenceSettings> response) {
        int code = response.code();
        // Only 200 counts as success; any other status, including other 2xx codes, takes the error
        // path.
        if (code == 200) {
            GeofenceSettings newSettings = response.body();
            Device device = presenter.deviceService.getDevice();
            device.getOwner().setGeofenceSettings(newSettings);
            presenter.deviceService.updateDevice(device);

            ((GeofenceSettingsView) presenter.view).onSettingsLoaded(newSettings, true);
        } else {
            // Fatal errors close the screen, and retryable ones offer an action that calls
            // updateSettings again with a new callback. Other errors just show the message, and an
            // unparsed error gets the generic dialog. restoreSettings runs afterwards in every one
            // of these cases.
            Optional<PlatformError> exception = presenter.getPlatformError(response);
            if (exception.isPresent()) {
                PlatformError error = exception.get();
                if (error.isFatal()) {
                    ((GeofenceSettingsView) presenter.view).closeGeofenceSettings();
                } else if (error.isRetry()) {
                    ((GeofenceSettingsView) presenter.view).showErrorMessage(null, error.getMessage(), () -> presenter.updateSettings(geofenceSettings));
                } else {
                    ((GeofenceSettingsView) presenter.view).showErrorMessage(null, error.getMessage());
                }
            } else {
                ((GeofenceSettingsView) presenter.view).showGenericErrorDialog();
            }

            ((GeofenceSettingsView) presenter.view).restoreSettings();
        }
    }

    @Override
    public void onFailure(Call<GeofenceSettings> call, Throwable t) {
        ((GeofenceSettingsView) presenter.view).showGenericErrorDialog();
        ((GeofenceSettingsView) presenter.view).restoreSettings();
    }
}
