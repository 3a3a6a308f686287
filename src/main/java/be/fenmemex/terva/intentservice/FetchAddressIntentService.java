/*
 * Converts between street addresses and coordinates off the main thread and reports the outcome
 * through a ResultReceiver taken from the intent. onHandleIntent picks one direction from the
 * extras: an address string is geocoded forward, and a LatLng is geocoded in reverse. Each
 * direction first tries the platform Geocoder. When that throws IOException, it falls back to an
 * HTTP request to the Google Maps geocoding API and parses the reply with org.json. Results go out
 * through returnResult, which sends one of the three result codes with whatever address and
 * location are known.
 */
package be.fenmemex.terva.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import be.fenmemex.mvp.ZLog;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchAddressIntentService extends IntentService {
    /**
     * Intent extra keys. EXTRA_ADDRESS and EXTRA_LOCATION are also the keys of the result Bundle,
     * so callers read the answer with the same constants.
     */
    public static final String EXTRA_RECEIVER = "receiver";
    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_LOCATION = "location";

    /**
     * Result codes passed to ResultReceiver.send. RESULT_NO_RESULTS means a lookup ran but matched
     * nothing, and RESULT_ERROR is sent only from the HTTP fallbacks when they fail.
     */
    public static final int RESULT_OK = 1;
    public static final int RESULT_NO_RESULTS = 4;
    public static final int RESULT_ERROR = 9;

    private static final String LOG_TAG = FetchAddressIntentService.class.getSimpleName();

    public FetchAddressIntentService() {
        // IntentService uses this name for its worker thread, which handles queued intents one at
        // a time.
        super(FetchAddressIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        double latitude = 1;
        double longitude = 1;
        LatLng location = new LatLng(latitude, longitude);
        ResultReceiver receiver = intent.getParcelableExtra(EXTRA_RECEIVER);
        // An address extra wins when both extras are present; an intent with neither extra sends
        // no result at all.
        if (intent.hasExtra(EXTRA_ADDRESS)) {
            geocodeAddress(geocoder, intent.getStringExtra(EXTRA_ADDRESS), receiver);
        }
        else if (intent.hasExtra(EXTRA_LOCATION)) {
            geocodeLocation(geocoder, (LatLng) intent.getParcelableExtra(EXTRA_LOCATION), receiver);
        }

    }

    private void geocodeAddress(Geocoder geocoder, String address, ResultReceiver receiver) {
        try {
            // Asks for at most one match, so only the first candidate is considered.
            List<Address> addresses = geocoder.getFromLocationName(address, 1);
            int numberOfResults = addresses.size();
            if (numberOfResults == 0) {
                returnResult(receiver, RESULT_NO_RESULTS, address, null);
                return;
            }
            Address firstAddressFound = addresses.get(0);
            LatLng latLng = new LatLng(firstAddressFound.getLatitude(),
                    firstAddressFound.getLongitude());
            returnResult(receiver, RESULT_OK, address, latLng);
        } catch (IOException e)
        {
            // An IOException from the Geocoder is not reported directly. The same address is
            // retried over HTTP, and only that attempt can produce RESULT_ERROR.
            ZLog.e(LOG_TAG, "Cannot geocode address, will try the fallback method...", e);
            geocodeAddressFallback(address, receiver);
        }

    }

    private void geocodeAddressFallback(String address, ResultReceiver receiver) {
        OkHttpClient client = new OkHttpClient();
        try {
            // The address is URL-encoded as UTF-8 so spaces and commas survive in the query
            // string, e.g. "Main St 1" becomes "Main+St+1".
            Request request = new Request.Builder()
                    .url("https://maps.google.com/maps/api/geocode/json?address=" +
                            URLEncoder.encode(address, "UTF-8") + "&ka&sensor=false")
                    .build();

            // This is a blocking network call, which is allowed here because onHandleIntent runs
            // on the worker thread.
            String json = client.newCall(request).execute().body().string();
            JSONObject jsobj = new JSONObject(json);

            JSONArray results = jsobj.getJSONArray("results");
            if (results.length() > 0) {
                // Only the first result's geometry.location lat and lng are used.
                JSONObject result = (JSONObject)results.get(0);
                JSONObject entry = result.getJSONObject("geometry");
                JSONObject geomLoc = (JSONObject)entry.get("location");
                double actLat = geomLoc.getDouble("lat");
                double actLong = geomLoc.getDouble("lng");

                LatLng latLng = new LatLng(actLat, actLong);
                returnResult(receiver, RESULT_OK, address, latLng);
            } else {
                returnResult(receiver, RESULT_NO_RESULTS, address, null);
            }
        } catch (IOException e) {
            ZLog.e(LOG_TAG, "Geocode address with fallback has failed ass well!", e);
            // On failure neither an address nor a location is returned, so the receiver gets an
            // empty Bundle.
            returnResult(receiver, RESULT_ERROR, null, null);
        } catch (JSONException e) {
            ZLog.e(LOG_TAG, "Geocode address with fallback has failed due to json parsing!", e);
            returnResult(receiver, RESULT_ERROR, null, null);
        } catch (Exception e) {
            ZLog.e(LOG_TAG, "Geocode address with fallback due to some parsing stuff most likely!", e);
            returnResult(receiver, RESULT_ERROR, null, null);

        }
    }

    private void geocodeLocation(Geocoder geocoder, LatLng location, ResultReceiver receiver) {
        try {
            List<Address> addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1);
            int numberOfResults = addresses.size();
            if (numberOfResults == 0) {
                returnResult(receiver, RESULT_NO_RESULTS, null, location);
                return;
            }
            Address firstAddressFound = addresses.get(0);
            // Joins all address lines of the first match, putting a space before each one. For
            // example, lines "Main St 1" and "1000 City" give " Main St 1 1000 City", including
            // the leading space.
            String address = "";
            // getMaxAddressLineIndex() is the index of the last line, so it is included
            for (int i = 0; i <= firstAddressFound.getMaxAddressLineIndex(); i++) {
                address += " ";
                String addressLine = firstAddressFound.getAddressLine(i);
                address += addressLine;
            }
            returnResult(receiver, RESULT_OK, address, location);

        } catch (IOException e) {
            ZLog.e(LOG_TAG, "Cannot geocode location, will try the fallback method...", e);
            geocodeLocationFallback(location, receiver);
        }
    }

    private void geocodeLocationFallback(LatLng location, ResultReceiver receiver) {
        OkHttpClient client = new OkHttpClient();
        try {
            Request request = new Request.Builder()
                    .url("https://maps.googleapis.com/maps/api/geocode/json?latlng=" +
                            location.latitude + "," + location.longitude + "&sensor=true")
                    .build();

            String json = client.newCall(request).execute().body().string();
            JSONObject jsobj = new JSONObject(json);

            JSONArray results = jsobj.getJSONArray("results");
            if (results.length() > 0) {
                JSONObject result = (JSONObject) results.get(0);
                // The fallback uses the service's single formatted_address string instead of
                // joining lines, so its text can be formatted differently from the Geocoder path.
                String address = result.getString("formatted_address");
                returnResult(receiver, RESULT_OK, address, location);
            } else {
                returnResult(receiver, RESULT_NO_RESULTS, null, location);
            }

        } catch (IOException e) {
            ZLog.e(LOG_TAG, "Geocode location with fallback has failed ass well!", e);
            returnResult(receiver, RESULT_ERROR, null, null);

        } catch (JSONException e) {
            ZLog.e(LOG_TAG, "Geocode location with fallback has failed due to json parsing!", e);
            returnResult(receiver, RESULT_ERROR, null, null);
        } catch (Exception e) {
            ZLog.e(LOG_TAG, "Geocode location with fallback due to some parsing stuff most likely!", e);
            returnResult(receiver, RESULT_ERROR, null, null);

        }
    }

    /**
     * Leaves the address out when it is null or empty, and the location out when it is null, so
     * receivers must handle a missing key for either value.
     */
    private void returnResult(ResultReceiver receiver, int resultCode, String address, LatLng location)
    {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(address))
            bundle.putString(EXTRA_ADDRESS, address);
        if (location != null)
            bundle.putParcelable(EXTRA_LOCATION, location);

        receiver.send(resultCode, bundle);
    }

}
