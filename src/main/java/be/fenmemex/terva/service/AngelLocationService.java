/*
 * Stores a growing list of Location heart beats as one JSON array under a single
 * obscured-preferences key. addHeartBeat reads the whole list back, appends one entry and rewrites
 * the array, while clearHeartBeats drops the key entirely.
 */
package be.fenmemex.terva.service;

import android.content.Context;
import android.text.TextUtils;

import be.fenmemex.mvp.utils.AbstractObsucredSharedPrefs;
import be.fenmemex.terva.model.Location;
import be.fenmemex.terva.utils.ObscuredSharedPrefs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.Instant;

public class AngelLocationService {

    private final Gson gson;
    private final Context context;

    public AngelLocationService(Context context) {
        this.context = context;
        // Only a deserializer is registered: an Instant is read from a JSON object by its seconds
        // field alone, so any fraction of a second is dropped, while writing uses Gson's default
        // handling.
        this.gson = new GsonBuilder()
                .registerTypeAdapter(Instant.class, new JsonDeserializer<Instant>() {

                    @Override
                    public Instant deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) throws JsonParseException {

                        return Instant.ofEpochSecond(json.getAsJsonObject().get("seconds").getAsLong());
                    }
                })
                .create();
    }

    public List<Location> getHeartBeats() {
        final ObscuredSharedPrefs prefs = new ObscuredSharedPrefs(context);
        final String locationsJsonString = prefs.getString("angel_heart_beats", null);
        // Missing or empty data yields a new mutable list rather than null, and addHeartBeat
        // relies on this to append.
        if (TextUtils.isEmpty(locationsJsonString)) {
            return new ArrayList<>();
        }

        final Type listType = new TypeToken<List<Location>>() {
        }.getType();
        return gson.fromJson(locationsJsonString, listType);
    }

    public void clearHeartBeats() {
        final ObscuredSharedPrefs prefs = new ObscuredSharedPrefs(context);
        prefs.edit().remove("angel_heart_beats").commit();
    }

    /**
     * Each call parses and rewrites the full stored list, so the work grows with every heart beat
     * until clearHeartBeats empties it.
     */
    public void addHeartBeat(Location location) {
        List<Location> locations = getHeartBeats();
        locations.add(location);

        final Type listType = new TypeToken<List<Location>>() {
        }.getType();
        String newLocationsJsonString = gson.toJson(locations, listType);

        final ObscuredSharedPrefs prefs = new ObscuredSharedPrefs(context);
        final AbstractObsucredSharedPrefs.Editor editor = prefs.edit();
        editor.putString("angel_heart_beats", newLocationsJsonString);
        editor.commit();
    }
}
