/*
 * Edits and removes one connection of the device owner on the platform. updateProfile and
 * deleteConnection both read the owner id through the injected device service when called, send an
 * asynchronous request and report through the view. Their resend actions rerun the same method
 * with the same arguments. updateProfile casts the given Profile, so it accepts only AngelProfile
 * instances.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.activity.profile.ConnectionProfileActivity;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.Owner;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.profile.ConnectionProfileView;

import java8.util.Optional;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectionProfilePresenter
	extends AbstractProfilePresenter<ConnectionProfileActivity, ConnectionProfileView>
{
	@Inject
	DeviceService deviceService;
	@Inject
	PlatformService platformService;

	public ConnectionProfilePresenter(ConnectionProfileActivity activity)
	{
		super(activity);
		// The fields stay null until this runs, so getOwner fails if it is called earlier.
		activity.getDI().inject(this);
	}

	private Owner getOwner() {
		return deviceService.getDevice().getOwner();
	}

	@Override
	public void updateProfile(Profile profile) {
		// The cast throws ClassCastException for anything that is not an AngelProfile, and the
		// connection id is taken from the profile itself.
		platformService.patchAngelProfile(getOwner().getId(), profile.getId(), (AngelProfile)profile)
					   .enqueue(new Callback<AngelProfile>()
					   {
						   @Override
						   public void onResponse(Call<AngelProfile> call, Response<AngelProfile> response)
						   {
							   if (response.code() == 200) {
								   view.onProfileLoaded(response.body(), true);
							   }
							   else {
								   Optional<PlatformError> error = getPlatformError(response);
								   if (error.isPresent()) {
									   PlatformError pError = error.get();
									   // Fatal is checked before retry, so a fatal error closes
									   // the profile even when retry is also set.
									   if (pError.isFatal()) {
										   view.closeProfile();
									   }
									   else if (pError.isRetry()) {
										   // The resend action sends the same profile object that
										   // the lambda captured.
										   view.showErrorMessage(null, pError.getMessage(),
																 () -> updateProfile(profile));
									   }
									   else {
										   view.showErrorMessage(null, pError.getMessage());
									   }
								   }
								   else {
									   view.showGenericErrorDialog();
								   }
							   }
						   }


						   @Override
						   public void onFailure(Call<AngelProfile> call, Throwable t)
						   {
							   view.showGenericErrorDialog();
						   }
					   });
	}

	public void deleteConnection(long angelId) {
		platformService.deleteConnection(getOwner().getId(), angelId).enqueue(new Callback<ResponseBody>()
		{
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
			{
				// Success closes the profile through the delete-specific path. One error action
				// closes the profile; the other resends the delete for the same angelId.
				handlePlatformResult(response,
									 () -> view.closeProfileForDelete(),
									 v -> view.closeProfile(),
									 v -> deleteConnection(angelId));
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t)
			{
				// A transport failure only shows a dialog, and the profile stays open.
				view.showGenericErrorDialog();
			}
		});
	}
}
