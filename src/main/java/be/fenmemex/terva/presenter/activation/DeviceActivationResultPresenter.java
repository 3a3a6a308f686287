/*
 * Presenter for the activation result screen that adds nothing to BaseZembroPresenter and, unlike
 * its injected siblings, requests no dependency injection.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.view.activation.DeviceActivationResultView;

public class DeviceActivationResultPresenter extends BaseZembroPresenter<DeviceActivationActivity, DeviceActivationResultView> {

    public DeviceActivationResultPresenter(DeviceActivationActivity activity) {
        super(activity);
    }

}
