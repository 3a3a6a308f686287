/*
 * Sends addresses to a geocoding intent service and saves address changes to owner or angel
 * profiles through the platform API, reporting each outcome to the view. Geocoding results come
 * back later through one shared AddressResultReceiver, which picks a view callback from the result
 * code. The two update methods queue a PATCH call and sort the response the same way: HTTP 200
 * goes to a save callback, and any other response goes to the error handling from
 * getPlatformError. The injected services are read in both update methods, so the constructor's
 * injection must finish before either is called.
 */
package be.fenmemex.terva.presenter.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import be.fenmemex.terva.activity.profile.ProfileAddressActivity;
import be.fenmemex.terva.intentservice.FetchAddressIntentService;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.OwnerProfile;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.profile.ProfileAddressView;

import com.google.android.gms.maps.model.LatLng;

import java.net.HttpURLConnection;

import java8.util.Optional;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the address profile (owner and angel).
 */
public class ProfileAddressPresenter extends BaseZembroPresenter<ProfileAddressActivity, ProfileAddressView> {

    /**
     * Both services are set by the injection call in the constructor and stay null until it runs.
     */
    @Inject PlatformService platformService;
    @Inject DeviceService deviceService;

    /**
     * One receiver is built per presenter and reused for every geocodeAddress call, so results
     * from overlapping requests all reach the same view callbacks.
     */
    private final AddressResultReceiver addressResultReceiver;

    /**
     * new Handler() binds to the looper of the thread running this constructor, so the presenter
     * must be built on a thread that has a Looper.
     */
    public ProfileAddressPresenter(ProfileAddressActivity context) {
        super(context);
        // Runs before the receiver is created and before any update call, because both update
        // methods read platformService and deviceService.
        context.getDI().inject(this);
        // initiate a geocoding handler which handles and delivers results to UI thread
        this.addressResultReceiver = new AddressResultReceiver(new Handler());
    }

    /**
     * Returns at once without a result; the outcome arrives later in
     * AddressResultReceiver.onReceiveResult.
     */
    public void geocodeAddress(String address) {
        // create an intent for the geocoding intent service and pass in the address before starting service
        Intent geocodingServiceIntent = new Intent(context, FetchAddressIntentService.class);
        // ResultReceiver is Parcelable, so it can travel in the intent and let the service send
        // results back to this presenter.
        geocodingServiceIntent.putExtra("receiver", addressResultReceiver);
        geocodingServiceIntent.putExtra("address", address);
        context.startService(geocodingServiceIntent);
    }

    /**
     * Reads the owner id from the current device on every call and sends the whole ownerProfile as
     * the PATCH body.
     */
    public void updateOwnerProfile(OwnerProfile ownerProfile) {
        Call<OwnerProfile> patchOwnerProfileCall = platformService.patchOwnerProfile(deviceService.getDevice().getOwner().getId(), ownerProfile);
        patchOwnerProfileCall.enqueue(new Callback<OwnerProfile>() {

            @Override
            public void onResponse(Call<OwnerProfile> call, Response<OwnerProfile> response) {
                // Only 200 counts as success, so a 201 or 204 falls through to the error handling
                // below.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    view.onOwnerAddressSaved(response.body());
                    return;
                }

                // An empty Optional means no platform error could be read from the response, which
                // leads to the generic dialog further down.
                Optional<PlatformError> platformErrorOptional = getPlatformError(response);
                if (platformErrorOptional.isPresent()) {
                    PlatformError platformError = platformErrorOptional.get();
                    // Fatal is checked before retry, so an error flagged as both only shows the
                    // generic dialog.
                    if (platformError.isFatal()) {
                        view.showGenericErrorDialog();
                    }
                    else if (platformError.isRetry()) {
                        // The retry action calls updateOwnerProfile again with the same profile
                        // object, which makes a new call and reads the owner id again.
                        view.showErrorMessage(null, platformError.getMessage(), () -> ProfileAddressPresenter.this.updateOwnerProfile(ownerProfile));
                    }
                    else {
                        view.showErrorMessage(null, platformError.getMessage());
                    }
                }
                else {
                    view.showGenericErrorDialog();
                }
            }


            @Override
            public void onFailure(Call<OwnerProfile> call, Throwable throwable) {
                // Covers calls that got no HTTP response at all, such as a network error, and
                // shows no retry option.
                view.showGenericErrorDialog();
            }

        });
    }

    /**
     * Sends both the owner id and the angel's own id; the response handling follows
     * updateOwnerProfile but reports success through onAngelAddressSaved.
     */
    public void updateAngelProfile(AngelProfile angelProfile) {
        Call<AngelProfile> patchAngelProfileCall = platformService.patchAngelProfile(deviceService.getDevice().getOwner().getId(), angelProfile.getId(), angelProfile);
        patchAngelProfileCall.enqueue(new Callback<AngelProfile>() {

            @Override
            public void onResponse(Call<AngelProfile> call, Response<AngelProfile> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    view.onAngelAddressSaved(response.body());
                    return;
                }

                Optional<PlatformError> platformErrorOptional = getPlatformError(response);
                if (platformErrorOptional.isPresent()) {
                    PlatformError platformError = platformErrorOptional.get();
                    if (platformError.isFatal()) {
                        view.showGenericErrorDialog();
                    }
                    else if (platformError.isRetry()) {
                        // The retry action re-sends the same angelProfile object through a new
                        // call.
                        view.showErrorMessage(null, platformError.getMessage(), () -> ProfileAddressPresenter.this.updateAngelProfile(angelProfile));
                    }
                    else {
                        view.showErrorMessage(null, platformError.getMessage());
                    }
                }
                else {
                    view.showGenericErrorDialog();
                }
            }


            @Override
            public void onFailure(Call<AngelProfile> call, Throwable throwable) {
                view.showGenericErrorDialog();
            }

        });
    }

    /**
     * An inner, non-static class, so onReceiveResult can reach the presenter's view field.
     */
    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // pass the address geocoding result on to the view
            if (resultCode == 1) {
                // Result code 1 carries the address under "address" and a LatLng under "location";
                // any code other than 1, 4 or 9 is ignored without telling the view.
                String resultAddress = resultData.getString("address");
                // getParcelable returns null when the key is absent, so the view may get a null
                // location.
                LatLng latLngForAddress = resultData.getParcelable("location");
                view.onAddressGeocoded(resultAddress, latLngForAddress);
            }
            else if (resultCode == 4) {
                String resultAddress = resultData.getString("address");
                // Result code 4 passes back only the address.
                view.noAddressGoecoded(resultAddress);
            }
            else if (resultCode == 9) {
                // Result code 9 reads nothing from resultData.
                view.addressGeocodingFailed();
            }

        }
    }

}
