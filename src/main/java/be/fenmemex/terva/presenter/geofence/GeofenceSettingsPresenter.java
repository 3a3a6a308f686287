package be.fenmemex.terva.presenter.geofence;

import be.fenmemex.terva.activity.geofence.GeofenceSettingsActivity;
import be.fenmemex.terva.model.GeofenceSettings;
import be.fenmemex.terva.model.Owner;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.geofence.GeofenceSettingsView;

import javax.inject.Inject;

/**
 * Presenter for the {@link GeofenceSettingsActivity}.
 *
 */
public class GeofenceSettingsPresenter extends BaseZembroPresenter<GeofenceSettingsActivity, GeofenceSettingsView> {
    @Inject
    DeviceService deviceService;
    @Inject
    PlatformService platformService;

    /**
     * Initializes a new instance of the GeofenceSettingsPresenter class.
     * @param activity The activity.
     */
    public GeofenceSettingsPresenter(GeofenceSettingsActivity activity) {
        super(activity);

        // Both deviceService and platformService stay null until this call.
        activity.getDI().inject(this);
    }

    /**
     * Gets the {@link Owner} of the current device.
     */
    public Owner getOwner() {
        return deviceService.getDevice().getOwner();
    }

    /**
     * Updates the geofence settings.
     * @param newSettings The new settings.
     */
    public void updateSettings(GeofenceSettings newSettings) {
        // Asynchronous. GeofenceSettingsCallback keeps newSettings so that a retry resends exactly
        // these values; the stored device changes only after a 200 reply.
        platformService.patchGeofenceSettings(deviceService.getDevice().getOwner().getId(), newSettings)
                .enqueue(new GeofenceSettingsCallback(this, newSettings));
    }

    /**
     * Loads the geofence settings.
     */
    public void loadGeofenceSettings() {
        // Shows the locally held settings without contacting the platform.
        view.onSettingsLoaded(deviceService.getDevice().getOwner().getGeofenceSettings(), true);
    }
}
