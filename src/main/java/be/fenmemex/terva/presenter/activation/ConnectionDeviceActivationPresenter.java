/*
 * Supports the device activation screen by cleaning a typed country code, checking a phone number,
 * and supplying a default country code through the injected CountryService.
 */
package be.fenmemex.terva.presenter.activation;

import android.text.TextUtils;

import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.utils.PhoneUtils;
import be.fenmemex.terva.view.activation.ConnectionDeviceActivationView;

import javax.inject.Inject;

public class ConnectionDeviceActivationPresenter extends BaseZembroPresenter<DeviceActivationActivity, ConnectionDeviceActivationView> {

    private static final String LOG_TAG = ConnectionDeviceActivationPresenter.class.getSimpleName();

    @Inject
    CountryService countryService;

    public ConnectionDeviceActivationPresenter(DeviceActivationActivity activity) {
        super(activity);
        activity.getDI().inject(this);
    }

    /**
     * Keeps the first character and deletes every '+' after it, so "+32+" gives "+32" and "3+2"
     * gives "32". Null or empty input returns an empty string. A one-character string is returned
     * unchanged because substring(1) is empty.
     */
    public String removeIllegalCharacterInCountryCode(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        if (countryCode.substring(1).contains("+")) {
            // The '+' is escaped because replaceAll takes a regular expression.
            return countryCode.substring(0, 1) + countryCode.substring(1).replaceAll("\\+","");
        }
        return countryCode;
    }

    public boolean validatePhoneNumber(String number) {
        return PhoneUtils.isValidMobilePhone(number);
    }

    public String getCountryCode() {
        return countryService.getDefaultCountryCodeForNumber(context.getString(R.string.registration_enter_number_country_code));
    }

}
