package be.fenmemex.terva.service;

import be.fenmemex.terva.model.AlarmEscalation;
import be.fenmemex.terva.model.AndroidConfig;
import be.fenmemex.terva.model.AngelLocation;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.GeofenceSettings;
import be.fenmemex.terva.model.Location;
import be.fenmemex.terva.model.OwnerProfile;
import be.fenmemex.terva.model.net.AngelHeartBeatBody;
import be.fenmemex.terva.model.net.AngelRegistrationBody;
import be.fenmemex.terva.model.net.ConnectionLoginBody;
import be.fenmemex.terva.model.net.DeviceActivationCheckResponse;
import be.fenmemex.terva.model.net.FetchDevicesResponse;
import be.fenmemex.terva.model.net.FetchEventsBody;
import be.fenmemex.terva.model.net.FetchEventsResponse;
import be.fenmemex.terva.model.net.MobileDeviceUpdateBody;
import be.fenmemex.terva.model.net.RegistrationConnectionBody;
import be.fenmemex.terva.model.net.SelfActivationBody;
import be.fenmemex.terva.model.net.ValidateLoginResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Platform service.
 */
public interface PlatformService {

    /*
     * TERVA client platform endpoints.
     */

    /*
     * Owner endpoints.
     */

    /**
     * Add a new connection.
     *
     * @param ownerId OwnerId.
     * @param body    Body, cannot be null.
     * @return Profile for the added angel.
     */
    @POST("/connection/add/{ownerId}")
    Call<AngelProfile> addConnection(@Path("ownerId") long ownerId, @Body AngelRegistrationBody body);

    /**
     * Register a connection.
     *
     * @param deviceId DeviceId.
     * @param body     Body, cannot be null.
     * @return Response.
     */
    @POST("/connection/register/{deviceId}")
    Call<ResponseBody> registerConnection(@Path("deviceId") long deviceId, @Body RegistrationConnectionBody body);

    /**
     * Connection login.
     *
     * @param body Body, cannot be null.
     * @return Validation result.
     */
    @POST("/connection/login")
    Call<ValidateLoginResponse> connectionLogin(@Body ConnectionLoginBody body);

    /**
     * Delete a connection.
     *
     * @param ownerId OwnerId.
     * @param angelId AngelId.
     * @return Response, successful when deleted.
     */
    @DELETE("/connection/{ownerId}/{angelId}")
    Call<ResponseBody> deleteConnection(@Path("ownerId") long ownerId, @Path("angelId") long angelId);

    /**
     * Fetch angel locations for owner.
     *
     * @param ownerId OwnerId.
     * @return Angel locations.
     */
    @GET("/owner/{ownerid}/angel/locations")
    Call<List<AngelLocation>> fetchAngelLocations(@Path("ownerid") long ownerId);

    /**
     * Update angel profile.
     *
     * @param ownerId OwnerId.
     * @param angelId AngelId.
     * @param body    Profile, cannot be null.
     * @return Updated angel profile.
     */
    @PATCH("/owner/{ownerId}/angel/{angelId}/profile")
    Call<AngelProfile> patchAngelProfile(@Path("ownerId") long ownerId, @Path("angelId") long angelId, @Body AngelProfile body);

    /**
     * Fetch the alarm escalation.
     *
     * @param ownerId OwnerId.
     * @return Alarm escalation.
     */
    @GET("/owner/{ownerId}/alarm/escalation/basic")
    Call<List<AlarmEscalation>> getAlarmEscalation(@Path("ownerId") long ownerId);

    /**
     * Fetch owner locations.
     *
     * @param ownerId OwnerId.
     * @return List of locations.
     */
    @GET("/owner/{ownerid}/alarm/locations")
    Call<List<Location>> fetchOwnerLocations(@Path("ownerid") long ownerId);

    /**
     * Report owner smartphone location.
     *
     * @param ownerId  OwnerId.
     * @param location Location, cannot be null.
     * @return Response, successful when creation is successful.
     */
    @POST("/owner/{ownerid}/smartphone/location")
    Call<ResponseBody> reportOwnerSmartphoneLocation(@Path("ownerid") long ownerId, @Body Location location);

    /**
     * Get the profile.
     *
     * @param id Owner id.
     * @return Owner profile.
     */
    @GET("/owner/{ownerId}/profile")
    Call<OwnerProfile> getProfile(@Path("ownerId") long id);

    /**
     * Patch profile.
     *
     * @param id      Owner id.
     * @param profile Profile, cannot be null.
     * @return Updated profile.
     */
    @PATCH("/owner/{ownerId}/profile")
    Call<OwnerProfile> patchOwnerProfile(@Path("ownerId") long id, @Body OwnerProfile profile);

    /*
     * Geofencing.
     */

    /**
     * Update geofence settings.
     *
     * @param ownerId  OwnerId.
     * @param settings Settings, cannot be null.
     * @return Updated GeofenceSettings.
     */
    @PATCH("/owner/{ownerId}/geofence")
    Call<GeofenceSettings> patchGeofenceSettings(@Path("ownerId") long ownerId, @Body GeofenceSettings settings);

    /**
     * Get android config.
     *
     * @return Android config.
     */
    @GET("/device/config/android")
    Call<AndroidConfig> androidConfig();

    /**
     * Update mobile device.
     *
     * @param body Body, cannot be null.
     * @return Response.
     */
    @POST("/connection/mobile/update")
    Call<ResponseBody> updateMobileDevice(@Body MobileDeviceUpdateBody body);

    /*
     * Angel endpoints.
     */

    /**
     * Send an angel heartbeat call.
     *
     * @param body Body, cannot be null.
     * @return Response.
     */
    @POST("/angel/heartbeat")
    Call<ResponseBody> sendAngelHeartBeat(@Body AngelHeartBeatBody body);

    /*
     * Device endpoints.
     */

    /**
     * Get a list of devices.
     *
     * @return Response.
     */
    @GET("/device/list")
    Call<FetchDevicesResponse> fetchDevices();

    /**
     * Fetch device events.
     *
     * @param imsi IMSI.
     * @param body Body, cannot be null.
     * @return Device event(s).
     */
    @POST("/device/{imsi}/events")
    Call<List<FetchEventsResponse>> fetchEvents(@Path("imsi") String imsi, @Body FetchEventsBody body);

    /**
     * Check activation code.
     *
     * @param code Activation code, cannot be null.
     * @return Response.
     */
    @GET("/device/activate/{code}")
    Call<DeviceActivationCheckResponse> checkActivationCode(@Path("code") String code);

    /**
     * Activate device.
     *
     * @param deviceId DeviceId.
     * @param body     Body, cannot be null.
     * @return Response.
     */
    @POST("/device/activate/{deviceId}")
    Call<ResponseBody> activateDevice(@Path("deviceId") long deviceId, @Body SelfActivationBody body);

    @POST("/device/{imsi}/cancel/alarm")
    Call<ResponseBody> cancelAlarm(@Path("imsi") String imsi, @Body Object body);

    /**
     * Upgrade the session to a bearer token.
     *
     * @return Bearer token.
     */
    @GET("/1/functions/upgradeToBearerToken")
    Call<String> upgradeSessionToBearerToken();

    /**
     * Renew login code.
     *
     * @param phoneNumber Phone number, cannot be null.
     * @return Response, successful after update.
     */
    @GET("/connection/login/code/android/{phoneNumber}")
    Call<ResponseBody> renewLoginCode(@Path("phoneNumber") String phoneNumber);

    /**
     * GET with only the IMSI in the path. Success is reported solely through the HTTP status. The
     * raw ResponseBody has to be closed by the caller once read.
     */
    @GET("/connection/call/{imsi}")
    Call<ResponseBody> callDevice(@Path("imsi") String imsi);

    /*
     * Notification endpoints.
     */

    @POST("/notification/{id}/received")
    Call<ResponseBody> markNotificationReceived(@Path("id") long id);

    @POST("/notification/{id}/opened")
    Call<ResponseBody> markNotificationOpened(@Path("id") long id);
}
