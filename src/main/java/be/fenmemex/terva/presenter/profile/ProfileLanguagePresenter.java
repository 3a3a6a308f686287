/*
 * Presents the profile language screen: it lists the languages the app supports and saves an
 * edited profile to the platform. updateProfile picks one of two PATCH calls by the profile's
 * runtime type. Both calls use the owner id of the device held in DeviceService and are sent
 * asynchronously through Retrofit's enqueue. Their callbacks either hand the saved profile to the
 * view or turn the failure into a dialog or message, sometimes with a retry action that repeats
 * the same call. Only a saved angel profile that belongs to the active user changes the app
 * language.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.activity.profile.ProfileLanguageActivity;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.OwnerProfile;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.Language;
import be.fenmemex.terva.service.LanguageService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.profile.ProfileLanguageView;

import java.util.List;

import java8.util.Optional;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileLanguagePresenter
        extends BaseZembroPresenter<ProfileLanguageActivity, ProfileLanguageView> {

    /**
     * Set by the injection call in the constructor, not from constructor parameters; every save
     * reads both fields, one for the owner id and one for the request.
     */
    @Inject
    DeviceService deviceService;
    @Inject
    PlatformService platformService;

    public ProfileLanguagePresenter(ProfileLanguageActivity context) {
        super(context);
        // Fills deviceService and platformService right after the base constructor, so both are
        // set before any public method of the presenter can run.
        context.getDI().inject(this);
    }

    public List<Language> getSupportedLanguages() {
        // A new LanguageService is built from the presenter's context on each call, so nothing is
        // cached here.
        return new LanguageService(context).getSupportedLanguages();
    }

    /**
     * Any profile that is not an OwnerProfile is cast to AngelProfile, so callers may pass only
     * these two kinds; a null argument fails the instanceof test and takes the angel branch.
     */
    public void updateProfile(Profile profile) {
        if (profile instanceof OwnerProfile) {
            updateOwnerProfile((OwnerProfile) profile);
        } else {
            updateAngelProfile((AngelProfile) profile);
        }
    }

    public void updateOwnerProfile(OwnerProfile ownerProfile) {
        // The owner id comes from the currently picked device, so a device must already be picked
        // in DeviceService; the edited profile is sent as the request body.
        platformService.patchOwnerProfile(deviceService.getDevice().getOwner().getId(), ownerProfile)
                .enqueue(new Callback<OwnerProfile>() {
                    @Override
                    public void onResponse(Call<OwnerProfile> call, Response<OwnerProfile> response) {
                        // Only status 200 counts as success; any other code, including other 2xx
                        // codes, takes the error branch.
                        if (response.code() == 200) {
                            view.onOwnerProfileSaved(response.body());
                        } else {
                            Optional<PlatformError> optPlatformError = getPlatformError(response);
                            if (optPlatformError.isPresent()) {
                                PlatformError platformError = optPlatformError.get();
                                // Fatal is tested before retry, so an error marked both fatal and
                                // retryable still gets the generic dialog with no retry.
                                if (platformError.isFatal()) {
                                    view.showGenericErrorDialog();
                                } else if (platformError.isRetry()) {
                                    // The retry action sends the same ownerProfile object that was
                                    // passed in, not anything from the response, and can be
                                    // triggered again after each failure.
                                    view.showErrorMessage(null, platformError.getMessage(), () -> updateOwnerProfile(ownerProfile));
                                } else {
                                    view.showErrorMessage(null, platformError.getMessage());
                                }
                            } else {
                                // A non-200 response from which no PlatformError can be read is
                                // shown the same way as a fatal one.
                                view.showGenericErrorDialog();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OwnerProfile> call, Throwable t) {
                        // Transport-level failures end here with the generic dialog and no retry
                        // offered.
                        view.showGenericErrorDialog();
                    }
                });
    }

    public void updateAngelProfile(AngelProfile angelProfile) {
        // Unlike the owner patch, the request path also carries the angel's own id, while the
        // owner id still comes from the picked device.
        platformService.patchAngelProfile(deviceService.getDevice().getOwner().getId(), angelProfile.getId(), angelProfile)
                .enqueue(new Callback<AngelProfile>() {
                    @Override
                    public void onResponse(Call<AngelProfile> call, Response<AngelProfile> response) {
                        if (response.code() == 200) {
                            AngelProfile returnedAngelProfile = response.body();
                            // Only the active user's language is the app's: it is switched to the value
                            // the server returned before the view is notified, so the view already sees it.
                            if (returnedAngelProfile.isActiveUser())
                                new LanguageService(context).updateLanguage(returnedAngelProfile.getLocaleLanguage());
                            view.onAngelProfileSaved(returnedAngelProfile);
                        } else {
                            Optional<PlatformError> optPlatformError = getPlatformError(response);
                            if (optPlatformError.isPresent()) {
                                PlatformError platformError = optPlatformError.get();
                                if (platformError.isFatal()) {
                                    view.showGenericErrorDialog();
                                } else if (platformError.isRetry()) {
                                    // Retry sends the original angelProfile again, so the language
                                    // switch above happens only once a later attempt returns 200.
                                    view.showErrorMessage(null, platformError.getMessage(), () -> updateAngelProfile(angelProfile));
                                } else {
                                    view.showErrorMessage(null, platformError.getMessage());
                                }
                            } else {
                                view.showGenericErrorDialog();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AngelProfile> call, Throwable t) {
                        view.showGenericErrorDialog();
                    }
                });
    }

}
