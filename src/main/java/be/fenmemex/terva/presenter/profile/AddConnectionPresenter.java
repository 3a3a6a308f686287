/*
 * Drives the add-connection screen. It creates a connection for the device owner on the platform
 * and supplies country data for the phone field. The constructor injects its three services, so
 * createConnection and the country getters depend on that injection having run. createConnection
 * reads the owner id from the device service, posts the name and mobile number, and reports the
 * outcome to the view asynchronously.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.profile.AddConnectionActivity;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.Country;
import be.fenmemex.terva.model.net.AngelRegistrationBody;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.utils.PhoneUtils;
import be.fenmemex.terva.view.profile.AddConnectionView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddConnectionPresenter extends BaseZembroPresenter<AddConnectionActivity, AddConnectionView>
{
	@Inject
	DeviceService deviceService;
	@Inject
	PlatformService  platformService;
	@Inject
	CountryService countryService;

	public AddConnectionPresenter(AddConnectionActivity activity)
	{
		super(activity);
		// Fills the three @Inject fields; they are null until this runs, so no other method may be
		// used before the constructor finishes.
		activity.getDI().inject(this);
	}

	public boolean isValidMobileNumber(String number) {
		return PhoneUtils.isValidMobilePhone(number);
	}

	public void createConnection(String firstName, String lastName, String mobilePhone)
	{
		long ownerId = deviceService.getDevice().getOwner().getId();
		platformService.addConnection(ownerId, new AngelRegistrationBody(firstName, lastName, mobilePhone))
					   .enqueue(new Callback<AngelProfile>()
					   {
						   @Override
						   public void onResponse(Call<AngelProfile> call, Response<AngelProfile> response)
						   {
							   // The lambdas passed here are a success action that hands the
							   // created profile to the view, an error action that closes the
							   // screen, and an action that resends the same request with the same
							   // three values; the last two arguments are null.
							   handlePlatformResult(response,
									   				() -> view.connectionCreated(response.body()),
									   				error -> view.close(),
									   				error -> createConnection(firstName, lastName, mobilePhone),
									   				null,
									   				null);
						   }

						   @Override
							public void onFailure(Call<AngelProfile> call, Throwable t) {
								// A transport failure, where no response arrives, only shows the
								// generic dialog and offers no resend.
								view.showGenericErrorDialog();
							}
					   });
	}

	public List<Country> getCountryCodeCounties() {
		return countryService.getCountries();
	}

	public String getCountryCode() {
		// Passes the country-code string resource to the country service, which derives the
		// default code from it.
		return countryService.getDefaultCountryCodeForNumber(context.getString(R.string.registration_enter_number_country_code));
	}
}
