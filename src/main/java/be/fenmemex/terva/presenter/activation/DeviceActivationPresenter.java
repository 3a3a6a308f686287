/*
 * Presenter for the device activation screen that supplies the country list for the view's country
 * code choice. It takes the list from an injected CountryService and passes it on unchanged.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.model.Country;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.view.activation.DeviceActivationView;

import java.util.List;

import javax.inject.Inject;

public class DeviceActivationPresenter extends BaseZembroPresenter<DeviceActivationActivity, DeviceActivationView> {

    @Inject
    CountryService countryService;


    public DeviceActivationPresenter(DeviceActivationActivity activity) {
        super(activity);
        // Injection fills countryService only after super(activity) has returned, so the field
        // stays null until this line runs.
        activity.getDI().inject(this);
    }


    public List<Country> getCountryCodeCounties() {
        return countryService.getCountries();
    }

}
