/*
 * Saves an angel profile's battery-empty settings with a PATCH call and reports the result to its
 * view. HTTP 200 passes the returned profile to onProfileLoaded. Any other response is sorted by
 * getPlatformError, and afterwards restoreProfile is called, as it is on network failure.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.activity.profile.ProfileAngelBatteryEmptyActivity;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.profile.ProfileAngelBatteryEmptyView;

import java.net.HttpURLConnection;

import java8.util.Optional;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that saves the battery-empty settings of an angel profile.
 */
public class ProfileAngelBatteryEmptyPresenter extends BaseZembroPresenter<ProfileAngelBatteryEmptyActivity, ProfileAngelBatteryEmptyView> {

    /**
     * Set by the constructor's injection call; updateProfile reads both, so it must not run before
     * that.
     */
    @Inject PlatformService platformService;
    @Inject DeviceService deviceService;

    public ProfileAngelBatteryEmptyPresenter(ProfileAngelBatteryEmptyActivity context) {
        super(context);
        context.getDI().inject(this);
    }

    /**
     * The profile is cast to AngelProfile, so any other Profile subtype throws ClassCastException
     * before a call is made.
     */
    public void updateProfile(Profile profile) {
        Call<AngelProfile> patchAngelProfileCall = platformService.patchAngelProfile(deviceService.getDevice().getOwner().getId(), profile.getId(), (AngelProfile) profile);
        patchAngelProfileCall.enqueue(new Callback<AngelProfile>() {

            @Override
            public void onResponse(Call<AngelProfile> call, Response<AngelProfile> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // The return skips restoreProfile, so the view keeps the saved state.
                    view.onProfileLoaded(response.body(), true);
                    return;
                }

                Optional<PlatformError> platformErrorOptional = getPlatformError(response);
                if (platformErrorOptional.isPresent()) {
                    PlatformError platformError = platformErrorOptional.get();
                    if (platformError.isFatal()) {
                        // A fatal error closes the profile screen instead of showing a dialog, and
                        // restoreProfile below still runs.
                        view.closeProfile();
                    }
                    else if (platformError.isRetry()) {
                        // The retry action passes the same profile object back into updateProfile,
                        // which builds a new call.
                        view.showErrorMessage(null, platformError.getMessage(), () -> ProfileAngelBatteryEmptyPresenter.this.updateProfile(profile));
                    }
                    else {
                        view.showErrorMessage(null, platformError.getMessage());
                    }
                }
                else {
                    view.showGenericErrorDialog();
                }

                // Runs after every non-200 branch, so the view reverts whatever the failed save
                // had changed.
                view.restoreProfile();
            }


            @Override
            public void onFailure(Call<AngelProfile> call, Throwable throwable) {
                view.showGenericErrorDialog();
                // Called after the dialog, in the same order as the non-200 path above.
                view.restoreProfile();
            }

        });
    }

}
