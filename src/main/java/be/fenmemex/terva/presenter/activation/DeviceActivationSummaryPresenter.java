/*
 * Sends the final self-activation request for a device and relays the outcome to the summary view.
 * activateDevice packs the five tag ids, the fallback value and the current language into a
 * SelfActivationBody, then posts it for the given device id through the injected PlatformService.
 * The asynchronous result is mapped to deviceActivated, to deviceActivationFailed with the
 * server's message, or to a generic error dialog.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.model.net.SelfActivationBody;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.LanguageService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.activation.DeviceActivationSummaryView;

import java8.util.Optional;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class DeviceActivationSummaryPresenter extends BaseZembroPresenter<DeviceActivationActivity, DeviceActivationSummaryView> {

    @Inject
    PlatformService platformService;


    public DeviceActivationSummaryPresenter(DeviceActivationActivity activity) {
        super(activity);
        activity.getDI().inject(this);
    }


    /**
     * The tag ids and fallbackZembro are passed through as given, with no checks for null or empty
     * values here.
     */
    public void activateDevice(long deviceId, String tagId1, String tagId2, String tagId3, String tagId4, String tagId5, String fallbackZembro) {
        // The language is read when the request is built, not when the presenter is created, so
        // the value sent is whatever LanguageService reports at that moment.
        SelfActivationBody selfActivationBody = new SelfActivationBody(tagId1, tagId2, tagId3, tagId4, tagId5, fallbackZembro, new LanguageService(context).getCurrentLanguage());
        platformService.activateDevice(deviceId, selfActivationBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    view.deviceActivated();
                } else {
                    Optional<PlatformError> platformError = getPlatformError(response);
                    if (platformError.isPresent()) {
                        // A readable server error goes to deviceActivationFailed instead of a
                        // generic message, so the summary view decides how to show it. Unreadable
                        // error bodies and network failures both end in the generic dialog.
                        view.deviceActivationFailed(platformError.get().getMessage());
                    } else {
                        view.showGenericErrorDialog();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                view.showGenericErrorDialog();
            }
        });
    }

}
