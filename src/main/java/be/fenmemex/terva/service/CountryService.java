/*
 * Provides dial-code lookups from a list that starts with seven built-in countries and is extended
 * in the background with entries parsed from a bundled JSON asset. Lookups stream over the list
 * and take the first match, so a built-in entry wins over any duplicate from the asset. Belgium is
 * the fallback for an unknown country code.
 */
package be.fenmemex.terva.service;

import android.content.Context;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

import be.fenmemex.terva.model.Country;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import java8.util.stream.StreamSupport;

public class CountryService {

    private Context mContext;
    private List<Country> countries;

    public CountryService(Context context) {
        mContext = context;
        // The copy-on-write list lets the background parse append while other threads iterate, and
        // each iteration sees a snapshot; lookups made before parsing ends see only the built-in
        // entries.
        countries = new CopyOnWriteArrayList<>();
        countries.add(BELGIUM);
        countries.add(new Country("Netherlands", "+31", "NL"));
        countries.add(new Country("France", "+33", "FR"));
        countries.add(new Country("United Kingdom", "+44", "GB"));
        countries.add(new Country("Germany", "+49", "DE"));
        countries.add(new Country("Austria", "+43", "AT"));
        countries.add(new Country("Luxembourg", "+352", "LU"));

        // The asset is parsed off the main thread; the constructor returns before parsing
        // finishes, and no completion is signalled.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                parseJson();
                return null;
            }
        }.execute();
    }

    private String loadJSONFromAsset() throws IOException {
        // Lines are joined without separators, which is enough for JSON; the stream is closed in
        // finally even when reading fails.
        InputStream is = mContext.getAssets().open("dail_code.json");

        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuilder builder = new StringBuilder();
        try {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
        } finally {
            is.close();
        }
        return builder.toString();
    }

    private void parseJson() {
        try {

            final Gson gson = new GsonBuilder().create();
            String jsonFileString = loadJSONFromAsset();
            Type listType = new TypeToken<ArrayList<Country>>() {}.getType();
            final List<Country> countries = gson.fromJson(jsonFileString, listType);
            // The whole parsed list is appended in one addAll, so readers see either none or all
            // of the asset entries.
            this.countries.addAll(countries);

        } catch (Exception e) {
            // Keep the built-in list when the asset can't be read or parsed
        }
    }

    /**
     * Matching ignores case, so a SIM ISO code "nl" finds "NL" and gives "+31"; an unknown, empty
     * or null code matches nothing and gives Belgium's "+32".
     */
    public String getCountryDialCodeForCountryCode(String countryCode) {
        Country country =  StreamSupport.stream(countries)
                .filter(item -> item.getCountryCode().equalsIgnoreCase(countryCode))
                .findFirst()
                .orElse(BELGIUM);

        return country.getDialCode();
    }


    public String getDefaultCountryCodeForNumber(String defaultCountryCode) {
        final TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // When the telephony service exists, the result is always a dial code from the list
            // and never defaultCountryCode; that value is returned only when the service is
            // missing.
            final String s = tm.getSimCountryIso();
            return getCountryDialCodeForCountryCode(s);
        }
        return defaultCountryCode;
    }

    /**
     * The dial code must match exactly apart from case, including the plus sign: "+32" is valid,
     * "32" is not.
     */
    public boolean isValidCountryDialCode(String s) {
        return StreamSupport.stream(countries)
                                .filter(item -> item.getDialCode().equalsIgnoreCase(s))
                                .findFirst()
                                .isPresent();
    }

    /**
     * The live list is returned, so a caller's changes affect later lookups.
     */
    public List<Country> getCountries() {
        return countries;
    }

    private static final Country BELGIUM = new Country("Belgium", "+32", "BE");
}
