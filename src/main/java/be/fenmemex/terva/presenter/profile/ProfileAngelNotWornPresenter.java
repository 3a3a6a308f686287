/*
 * Saves an angel profile's not-worn settings with a PATCH call and reports the outcome to its
 * view. HTTP 200 hands the returned profile to onProfileLoaded. Other responses go through
 * getPlatformError, then restoreProfile, and network failures also end in restoreProfile.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.activity.profile.ProfileAngelNotWornActivity;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.profile.ProfileAngelNotWornView;

import java.net.HttpURLConnection;

import java8.util.Optional;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that saves the not-worn settings of an angel profile.
 */
public class ProfileAngelNotWornPresenter extends BaseZembroPresenter<ProfileAngelNotWornActivity, ProfileAngelNotWornView> {

    /**
     * Both are set by the injection in the constructor and read on every updateProfile call.
     */
    @Inject PlatformService platformService;
    @Inject DeviceService deviceService;

    public ProfileAngelNotWornPresenter(ProfileAngelNotWornActivity context) {
        super(context);
        context.getDI().inject(this);
    }

    public void updateProfile(Profile profile) {
        // Casting to AngelProfile means any other Profile subtype throws ClassCastException before
        // a request is made.
        Call<AngelProfile> patchAngelProfileCall = platformService.patchAngelProfile(deviceService.getDevice().getOwner().getId(), profile.getId(), (AngelProfile) profile);
        patchAngelProfileCall.enqueue(new Callback<AngelProfile>() {

            @Override
            public void onResponse(Call<AngelProfile> call, Response<AngelProfile> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // Returns early, so restoreProfile is only reached on the error paths.
                    view.onProfileLoaded(response.body(), true);
                    return;
                }

                Optional<PlatformError> platformErrorOptional = getPlatformError(response);
                if (platformErrorOptional.isPresent()) {
                    PlatformError platformError = platformErrorOptional.get();
                    if (platformError.isFatal()) {
                        // On a fatal error the profile screen is closed instead of showing a
                        // message, and restoreProfile below is still called.
                        view.closeProfile();
                    }
                    else if (platformError.isRetry()) {
                        // The retry action re-sends the same profile object through a new call.
                        view.showErrorMessage(null, platformError.getMessage(), () -> ProfileAngelNotWornPresenter.this.updateProfile(profile));
                    }
                    else {
                        view.showErrorMessage(null, platformError.getMessage());
                    }
                }
                else {
                    view.showGenericErrorDialog();
                }

                // Shared by every non-200 branch so the view goes back to its last saved state.
                view.restoreProfile();
            }


            @Override
            public void onFailure(Call<AngelProfile> call, Throwable throwable) {
                view.showGenericErrorDialog();
                // Network or other call failures also restore the view after the dialog.
                view.restoreProfile();
            }

        });
    }

}
