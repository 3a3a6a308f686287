/*
 * Presenter for the connection registration activity; its only own job is returning the country
 * list from the injected CountryService.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.activity.activation.ConnectionAppRegistrationActivity;
import be.fenmemex.terva.model.Country;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.view.activation.ConnectionAppRegistrationView;

import java.util.List;

import javax.inject.Inject;

public class ConnectionAppRegistrationPresenter extends BaseZembroPresenter<ConnectionAppRegistrationActivity, ConnectionAppRegistrationView> {

    @Inject
    CountryService countryService;

    public ConnectionAppRegistrationPresenter(ConnectionAppRegistrationActivity activity) {
        super(activity);
        // Injection happens after the base constructor, so countryService is null until this line
        // and getCountryCodeCounties works only after construction.
        activity.getDI().inject(this);
    }

    public List<Country> getCountryCodeCounties() {
        return countryService.getCountries();
    }

}
