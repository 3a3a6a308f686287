/*
 * Validates scanned barcodes for device self-activation. checkBarcode accepts only codes starting
 * with the prefix, strips it, tells the view that validation has started, and asks the injected
 * PlatformService about the remaining code. The asynchronous reply becomes a view call for an
 * invalid code, an available device or an already activated device. Unsuccessful responses and
 * network failures are treated the same as an invalid code. Barcodes without the prefix get
 * noZembroCode and cause no request.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.activity.activation.DeviceScannerActivity;
import be.fenmemex.terva.model.net.DeviceActivationCheckResponse;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.LanguageService;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.activation.DeviceScannerView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceScannerPresenter extends BaseZembroPresenter<DeviceScannerActivity, DeviceScannerView> {

    private static final String LOG_TAG = DeviceScannerPresenter.class.getSimpleName();
    /**
     * Barcodes must start with this exact lowercase text to be checked; it is removed before the
     * code is sent.
     */
    private static final String BARCODE_PREFIX = "zbr-";


    @Inject
    PlatformService platformService;

    public DeviceScannerPresenter(DeviceScannerActivity activity) {
        super(activity);
        activity.getDI().inject(this);
    }

    /**
     * Returns the web locale of the current app language, read fresh from LanguageService on each
     * call.
     */
    public String getLocaleForWeb() {
        return new LanguageService(context).getCurrentLanguage().getWebLocale();
    }

    public void checkBarcode(String barcode){
        // startsWith is case-sensitive, so "ZBR-123456" is treated as a non-matching code and goes
        // to noZembroCode.
        ZLog.d(LOG_TAG, "code=" + barcode);
        // a Barcode is for example zbr-123456, but only 123456 should be posted to platformService.
        if(barcode.startsWith(BARCODE_PREFIX)){
            // replace removes every occurrence of the prefix, not only the leading one:
            // "zbr-12zbr-34" becomes "1234".
            String activationCode = barcode.replace(BARCODE_PREFIX, "");
            ZLog.d(LOG_TAG, "checking sacode=" + barcode);
            // The view is told validation has begun before the request is queued, so it can react
            // while the reply is pending.
            view.validatingCode();
            platformService.checkActivationCode(activationCode).enqueue(new Callback<DeviceActivationCheckResponse>() {
                @Override
                public void onResponse(Call<DeviceActivationCheckResponse> call, Response<DeviceActivationCheckResponse> response) {
                    if (response.isSuccessful()) {
                        ZLog.d(LOG_TAG, "SA validated for id " + response.body().getDeviceId() + ": " + response.body().getStatus());
                        long deviceId = response.body().getDeviceId();
                        DeviceActivationCheckResponse.Status status = response.body().getStatus();
                        // The switch handles INVALID, AVAILABLE and ACTIVATED; the device id is
                        // passed on only for the last two.
                        switch (status) {
                            case INVALID:
                                view.invalidCode();
                                break;
                            case AVAILABLE:
                                view.codeValidated(deviceId);
                                break;
                            case ACTIVATED:
                                view.deviceAlreadyActivated(deviceId);
                        }
                    } else {
                        // A rejected response is shown as an invalid code rather than an error
                        // dialog; only the HTTP status is logged.
                        ZLog.e(LOG_TAG, "SA validation failed: " + response.code());
                        view.invalidCode();
                    }
                }

                @Override
                public void onFailure(Call<DeviceActivationCheckResponse> call, Throwable t) {
                    ZLog.e(LOG_TAG, "SA validation failed", t);
                    view.invalidCode();
                }
            });
        } else {
            ZLog.d(LOG_TAG, "Not a zembro code (" + barcode + ")");
            // No network call is made for these barcodes; the view alone decides what the user
            // sees next.
            view.noZembroCode();
        }

    }

}
