package be.fenmemex.terva.activity.activation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.utils.CallUtils;
import be.fenmemex.terva.view.activation.DeviceScannerView;

/**
 * Scans the bracelet's code. Started for a result: the result code tells the caller which flow
 * comes next, and the data holds the scanned device id.
 */
public class DeviceScannerActivity extends BaseZembroActivity<DeviceScannerView> {

    public static final String EXTRA_DEVICE_ID = "deviceId";
    /**
     * The codes SetupQuestionaryActivity expects back.
     */
    public static final int RESULT_CODE_START_DEVICE_ACTIVATION = 981;
    public static final int RESULT_CODE_START_CONNECTION_REGISTRATION = 822;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attach(new DeviceScannerView(this));
    }

    /**
     * @param locale the web locale of the app language, e.g. "be-NL"
     */
    public void launchWebsite(String locale) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.website_url, locale))));
    }

    public void callHelpdesk() {
        CallUtils.callNumber(this, getString(R.string.helpdesk_phone_number));
    }

    public void startDeviceActivation(long deviceId) {
        closeWithResult(RESULT_CODE_START_DEVICE_ACTIVATION, deviceId);
    }

    public void startConnectionRegistration(long deviceId) {
        closeWithResult(RESULT_CODE_START_CONNECTION_REGISTRATION, deviceId);
    }

    private void closeWithResult(int resultCode, long deviceId) {
        Intent data = new Intent();
        data.putExtra(EXTRA_DEVICE_ID, deviceId);
        setResult(resultCode, data);
        close();
    }
}
