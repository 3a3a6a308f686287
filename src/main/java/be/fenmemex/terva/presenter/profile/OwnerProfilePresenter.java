/*
 * Loads and saves the device owner's own profile on the platform. loadProfile and updateProfile
 * both look up the owner through the injected device service on every call and enqueue an
 * asynchronous request. On a 200 they pass the returned profile to view.onProfileLoaded, so a save
 * refreshes the screen with the server's copy. Other statuses follow one rule: a fatal
 * PlatformError closes the profile, one marked retry shows its message with an action that repeats
 * the call, and any other shows its message. With no readable error, or on a transport failure, a
 * generic dialog is shown.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.activity.profile.OwnerProfileActivity;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.model.Owner;
import be.fenmemex.terva.model.OwnerProfile;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.profile.OwnerProfileView;

import java8.util.Optional;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OwnerProfilePresenter
	extends AbstractProfilePresenter<OwnerProfileActivity, OwnerProfileView>
{
	@Inject
	PlatformService platformService;
	@Inject
	DeviceService deviceService;

	public OwnerProfilePresenter(OwnerProfileActivity activity)
	{
		super(activity);
		// Until injection has run, getDevice and getOwner would hit null fields.
		activity.getDI().inject(this);
	}

	public void loadProfile() {
		// The owner id is read before the request is built, so each load uses the device's current
		// owner.
		long userId = getOwner().getId();
		platformService.getProfile(userId)
					   .enqueue(new Callback<OwnerProfile>()
					   {

						   @Override
						   public void onResponse(Call<OwnerProfile> call, Response<OwnerProfile> response)
						   {
							   if (response.code() == 200) {
								   view.onProfileLoaded(response.body());
							   }
							   else {
								   Optional<PlatformError> error = getPlatformError(response);
								   if (error.isPresent()) {
									   PlatformError pError = error.get();
									   if (pError.isFatal()) {
										   view.closeProfile();
									   }
									   else if (pError.isRetry()) {
										   // The method reference reruns loadProfile, which reads
										   // the owner id again.
										   view.showErrorMessage(null, pError.getMessage(),
																 OwnerProfilePresenter.this::loadProfile);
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
						   public void onFailure(Call<OwnerProfile> call, Throwable t)
						   {
							   view.showGenericErrorDialog();
						   }
					   });
	}

	/**
	 * Each call asks the device service again; nothing is cached here.
	 */
	public Device getDevice() {
		return deviceService.getDevice();
	}

	public Owner getOwner() {
		return getDevice().getOwner();
	}

	@Override
	public void updateProfile(Profile profile)
	{
		// The cast requires an OwnerProfile, and the owner id comes from the device, not from the
		// profile.
		platformService.patchOwnerProfile(getDevice().getOwner().getId(), (OwnerProfile) profile)
					   .enqueue(new Callback<OwnerProfile>()
					   {
						   @Override
						   public void onResponse(Call<OwnerProfile> call, Response<OwnerProfile> response)
						   {
							   if (response.code() == 200) {
								   // Shows the profile the server returned rather than the one
								   // that was sent.
								   view.onProfileLoaded(response.body());
							   }
							   else {
								   Optional<PlatformError> error = getPlatformError(response);
								   if (error.isPresent()) {
									   PlatformError pError = error.get();
									   if (pError.isFatal()) {
										   view.closeProfile();
									   }
									   else if (pError.isRetry()) {
										   // The resend action sends the same profile object that
										   // the lambda captured.
										   view.showErrorMessage(null, pError.getMessage(), () -> updateProfile(profile));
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
						   public void onFailure(Call<OwnerProfile> call, Throwable t)
						   {
							   view.showGenericErrorDialog();
						   }
					   });
	}
}
