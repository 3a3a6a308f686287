/*
 * Presenter for the owner's device activation screen that adds nothing to BaseZembroPresenter and
 * requests no dependency injection in its constructor.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.view.activation.OwnerDeviceActivationView;

public class OwnerDeviceActivationPresenter extends BaseZembroPresenter<DeviceActivationActivity, OwnerDeviceActivationView> {


    public OwnerDeviceActivationPresenter(DeviceActivationActivity activity) {
        super(activity);
    }

}
