package be.fenmemex.terva.presenter.geofence;

import be.fenmemex.terva.activity.geofence.GeofenceOverviewActivity;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.view.geofence.GeofenceOverviewView;

import javax.inject.Inject;

/**
 * Presenter for the geofence overview activity.
 *
 */
public class GeofenceOverviewPresenter extends BaseZembroPresenter<GeofenceOverviewActivity, GeofenceOverviewView> {
    @Inject
    DeviceService deviceService;

    /**
     * Initializes a new instance of the GeofenceOverviewPresenter class.
     * @param activity The activity.
     */
    public GeofenceOverviewPresenter(GeofenceOverviewActivity activity) {
        super(activity);

        // deviceService is null until this call, so loadGeofenceSettings only works on a fully
        // constructed presenter.
        activity.getDI().inject(this);
    }

    /**
     * Loads the owner's geofence settings.
     */
    public void loadGeofenceSettings() {
        // Reads the settings from the device held by DeviceService and makes no platform request.
        // A missing device or owner throws NullPointerException.
        view.settingsLoaded(deviceService.getDevice().getOwner().getGeofenceSettings());
    }
}
