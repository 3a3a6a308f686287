/*
 * Handles the asynchronous result of the geofence settings PATCH started by
 * GeofenceWizardPresenter.updateSettings. A 200 response stores the returned settings on the owner
 * of the cached device, passes the device to deviceService.updateDevice and closes the wizard.
 * Other responses are mapped to a view reaction, and a transport failure shows the generic error
 * dialog.
 */
package be.fenmemex.terva.presenter.geofence;

import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.model.GeofenceSettings;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.view.geofence.GeofenceWizardView;

import java8.util.Optional;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GeofenceWizardCallback implements Callback<GeofenceSettings> {
    final GeofenceWizardPresenter presenter;
    /**
     * The settings that were sent; the retry action resends these same values.
     */
    final GeofenceSettings geofenceSettings;

    GeofenceWizardCallback(final GeofenceWizardPresenter presenter, final GeofenceSettings geofenceSettings) {
        this.presenter = presenter;
        this.geofenceSettings = geofenceSettings;
    }

    @Override
    public void onResponse(Call<GeofenceSettings> call, Response<GeofenceSettings> response) {
        int code = response.code();
        if (code == 200) {
            GeofenceSettings newSettings = response.body();
            Device device = presenter.deviceService.getDevice();
            device.getOwner().setGeofenceSettings(newSettings);
            presenter.deviceService.updateDevice(device);
            
            ((GeofenceWizardView) presenter.view).closeGeofenceWizard();
        } else {
            Optional<PlatformError> exception = presenter.getPlatformError(response);
            if (exception.isPresent()) {
                PlatformError error = exception.get();
                // A fatal error closes the wizard just as success does, and a retryable one offers
                // an action that calls updateSettings again, which enqueues a new callback. Unlike
                // the settings screen's callback, no settings are restored on error here.
                if (error.isFatal()) {
                    ((GeofenceWizardView) presenter.view).closeGeofenceWizard();
                } else if (error.isRetry()) {
                    ((GeofenceWizardView) presenter.view).showErrorMessage(null, error.getMessage(), () -> presenter.updateSettings(geofenceSettings));
                } else {
                    ((GeofenceWizardView) presenter.view).showErrorMessage(null, error.getMessage());
                }
            } else {
                ((GeofenceWizardView) presenter.view).showGenericErrorDialog();
            }
        }
    }

    @Override
    public void onFailure(Call<GeofenceSettings> call, Throwable t) {
        ((GeofenceWizardView) presenter.view).showGenericErrorDialog();
    }
}
