// Stands in for the app's REST platform (the server behind service.PlatformService), which can't be had here:
// an HTTP server on 127.0.0.1:18080 answering the app's endpoints from in-memory state loaded from seed.json.
package platform;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class PlatformServer {
    private static final String LOG_TAG = "PlatformServer";
    public static final int PORT = 18080;
    // Device.DeviceStatus names the platform sets itself
    static final String STATUS_ALARM = "ALARM";
    static final String STATUS_IDLE = "IDLE";

    private static final String[] PROFILE_FIELDS = {"firstName", "lastName", "email", "emailValidated", "phoneNumber",
            "phoneNumberValidated", "address", "addressLatitude", "addressLongitude", "addressValidated", "language",
            "languageValidated", "dateOfBirth", "dateOfBirthValidated"};
    private static final String[] OWNER_FIELDS = {"alias", "remark", "remarkValidated"};
    private static final String[] ANGEL_FIELDS = {"pushNotificationDelay", "pushRepeat", "smsNotificationDelay",
            "lowBatteryNotificationEnabled", "lowBatteryNotificationSoundEnabled", "criticalBatteryNotificationEnabled",
            "criticalBatteryNotificationSoundEnabled", "notWornNotificationEnabled", "notWornNotificationSoundEnabled"};
    private static final String[] GEOFENCE_FIELDS = {"enabled", "soundEnabled", "latitude", "longitude", "radius"};
    // Questions of a profile whose answers make up its completeness
    private static final String[] PROFILE_QUESTIONS = {"firstName", "lastName", "email", "phoneNumber", "address", "language", "dateOfBirth"};
    private static final Gson GSON = new Gson();

    // Each request is logged here already; mockwebserver's own lines would only repeat it
    private static final Logger MOCK_WEB_SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private static PlatformServer instance;

    private final SecureRandom random = new SecureRandom();
    private MockWebServer server;
    private JsonObject state;
    private long nextId;
    private final Map<String, String> tokens = new HashMap<>();    // bearer token -> phone number
    private final Map<String, String> smsCodes = new HashMap<>();  // phone number -> login code
    private final Map<String, String> linkCodes = new HashMap<>(); // activation link code -> phone number
    private String lastCode;
    private final List<JsonObject> heartbeats = new ArrayList<>();
    private final List<JsonObject> smartphoneLocations = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private final List<String> notificationReceipts = new ArrayList<>();
    private boolean outOfService;
    private final List<JsonObject> mobileDevices = new ArrayList<>();

    public PlatformServer() {
        reset();
    }

    /**
     * The running server, started on first use. One left by another class loader of this JVM (a Robolectric
     * sandbox) is shut down first so this one gets the port.
     */
    public static synchronized PlatformServer getOrStart() throws IOException {
        Object other = System.getProperties().get(LOG_TAG);
        if (instance == null && other instanceof PlatformServer) {
            instance = (PlatformServer) other;
        } else if (instance == null) {
            if (other != null) {
                try {
                    other.getClass().getMethod("shutdown").invoke(other);
                } catch (ReflectiveOperationException e) {
                    throw new IOException(e);
                }
            }
            instance = new PlatformServer();
            instance.start();
        }
        return instance;
    }

    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        MOCK_WEB_SERVER_LOG.setLevel(Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return PlatformServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), PORT);
        System.getProperties().put(LOG_TAG, this);
        log("listening on http://127.0.0.1:" + PORT + "/");
    }

    public void shutdown() throws IOException {
        MockWebServer running;
        synchronized (PlatformServer.class) {
            if (instance == this) {
                instance = null;
            }
        }
        synchronized (this) {
            running = server;
            server = null;
        }
        // Outside the lock, so a request being answered can finish
        if (running != null) {
            running.shutdown();
            System.getProperties().remove(LOG_TAG, this);
        }
    }

    /** Back to the seed: state, codes, tokens and records. */
    public synchronized void reset() {
        try (Reader reader = new InputStreamReader(PlatformServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            state = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        nextId = 1;
        for (JsonObject owner : list(state, "owners")) {
            nextId = Math.max(nextId, owner.get("id").getAsLong() + 1);
            for (JsonObject angel : list(owner, "angels")) {
                nextId = Math.max(nextId, angel.get("id").getAsLong() + 1);
            }
        }
        tokens.clear();
        smsCodes.clear();
        linkCodes.clear();
        for (Map.Entry<String, JsonElement> link : state.getAsJsonObject("activationLinks").entrySet()) {
            linkCodes.put(link.getKey(), link.getValue().getAsString());
        }
        lastCode = null;
        heartbeats.clear();
        smartphoneLocations.clear();
        calls.clear();
        notificationReceipts.clear();
        outOfService = false;
        mobileDevices.clear();
    }

    /* For tests and the start program */

    /** The last login code or activation link code the platform sent. */
    public synchronized String lastCode() {
        return lastCode;
    }

    /** Logs a known phone number in, as entering its SMS code would; null for an unknown number. */
    public synchronized String issueToken(String phoneNumber) {
        String phone = normalize(phoneNumber);
        return angelsByPhone(phone).isEmpty() ? null : newToken(phone);
    }

    public synchronized void setMinimumSupportedVersion(int versionCode) {
        JsonObject config = state.getAsJsonObject("androidConfig");
        config.addProperty("minimumSupportedVersion", versionCode);
        config.addProperty("minimumSupportedVersionString", String.valueOf(versionCode));
    }

    /** Versions below targetVersion stop working at shutdownDate (seconds since the epoch); the app shows a message. */
    public synchronized void announceShutdown(int targetVersion, long shutdownDate) {
        JsonObject config = state.getAsJsonObject("androidConfig");
        config.addProperty("shutdownTargetVersion", targetVersion);
        config.addProperty("shutdownTargetVersionString", String.valueOf(targetVersion));
        config.addProperty("shutdownDate", shutdownDate);
        config.addProperty("shutdownShowMessage", true);
    }

    /** Down for maintenance: until switched back, each request that needs a login answers 503 (a retry error). */
    public synchronized void setOutOfService(boolean outOfService) {
        this.outOfService = outOfService;
    }

    /** The bracelet raises an alarm at the given place. */
    public synchronized void raiseAlarm(String imsi, String address, double latitude, double longitude, int accuracy) {
        JsonObject device = find(state, "devices", "imsi", imsi);
        String now = Instant.now().toString();
        device.add("alarm", obj("address", address, "latitude", latitude, "longitude", longitude, "accuracy", accuracy, "alarmSignalReceived", now));
        device.addProperty("status", STATUS_ALARM);
        device.addProperty("lastUpdate", now);
        addEvent(device, "SOS alarm", "alarm_sos", "ALARM");
        find(state, "owners", "id", string(device, "ownerId")).getAsJsonArray("alarmLocations")
                .add(obj("address", address, "latitude", latitude, "longitude", longitude, "accuracy", accuracy, "timestamp", now));
    }

    /** The bracelet leaves its owner's geofence at the given place: a geofence alarm. */
    public synchronized void leaveGeofence(String imsi, String address, double latitude, double longitude, int accuracy) {
        raiseAlarm(imsi, address, latitude, longitude, accuracy);
        JsonObject device = find(state, "devices", "imsi", imsi);
        device.addProperty("status", "GEOFENCE_ALARM");
        JsonArray events = device.getAsJsonArray("events");
        JsonObject event = events.get(events.size() - 1).getAsJsonObject();
        event.addProperty("message", "Left the geofence");
        event.addProperty("type", "geofence_alarm");
    }

    public synchronized List<JsonObject> heartbeats() {
        return new ArrayList<>(heartbeats);
    }

    public synchronized List<JsonObject> smartphoneLocations() {
        return new ArrayList<>(smartphoneLocations);
    }

    /** IMSIs of the bracelets called. */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** The phones' registrations (bodies: push token, app and OS versions), in order. */
    public synchronized List<JsonObject> mobileDevices() {
        return new ArrayList<>(mobileDevices);
    }

    /** "<id> received" / "<id> opened", in order. */
    public synchronized List<String> notificationReceipts() {
        return new ArrayList<>(notificationReceipts);
    }

    /** The owner's geofence settings as the platform holds them (a copy). */
    public synchronized JsonObject geofenceSettings(long ownerId) {
        return find(state, "owners", "id", String.valueOf(ownerId)).getAsJsonObject("geofenceSettings").deepCopy();
    }

    /** Gives the owner geofencing, or takes it away (later patches of the zone are refused). */
    public synchronized void setGeofenceUnlocked(long ownerId, boolean unlocked) {
        find(state, "owners", "id", String.valueOf(ownerId)).getAsJsonObject("geofenceSettings").addProperty("unlocked", unlocked);
    }

    /* HTTP */

    private synchronized MockResponse dispatch(RecordedRequest request) {
        MockResponse response;
        try {
            response = route(request);
        } catch (RuntimeException e) {
            // Unreadable JSON, a missing field or a path value of the wrong type
            response = error(400, "Bad request: " + e);
        }
        log(request.getMethod() + " " + request.getPath() + " -> " + response.getStatus());
        return response;
    }

    private MockResponse route(RecordedRequest request) {
        String method = request.getMethod();
        List<String> path = request.getRequestUrl().pathSegments();
        String text = request.getBody().readUtf8();
        JsonObject body = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();

        // Reachable without a login
        if (is(method, path, "GET", "device", "config", "android")) {
            return ok(state.get("androidConfig"));
        } else if (is(method, path, "GET", "connection", "login", "code", "android", "*")) {
            return sendLoginCode(normalize(path.get(4)));
        } else if (is(method, path, "POST", "connection", "login")) {
            return login(string(body, "code"));
        } else if (is(method, path, "GET", "1", "functions", "upgradeToBearerToken")) {
            JsonElement phone = state.getAsJsonObject("sessionTokens").get(String.valueOf(request.getHeader("X-Parse-Session-Token")));
            return phone == null ? error(401, "Unknown session") : ok(GSON.toJsonTree(newToken(phone.getAsString())));
        } else if (is(method, path, "GET", "device", "activate", "*")) {
            JsonElement deviceId = state.getAsJsonObject("activationCodes").get(path.get(2));
            JsonObject device = deviceId == null ? null : find(state, "devices", "id", deviceId.getAsString());
            return ok(device == null ? obj("status", "INVALID")
                    : obj("status", device.has("ownerId") ? "ACTIVATED" : "AVAILABLE", "deviceId", deviceId));
        } else if (is(method, path, "POST", "device", "activate", "*")) {
            return activateDevice(find(state, "devices", "id", path.get(2)), body);
        } else if (is(method, path, "POST", "connection", "register", "*")) {
            return registerConnection(find(state, "devices", "id", path.get(2)), body);
        }

        String authorization = request.getHeader("Authorization");
        String phone = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (phone == null) {
            return error(401, "Not logged in");
        } else if (outOfService) {
            return error(503, "The platform is down for maintenance");
        }

        if (is(method, path, "GET", "device", "list")) {
            JsonArray devices = new JsonArray();
            for (JsonObject device : list(state, "devices")) {
                if (device.has("ownerId") && connected(find(state, "owners", "id", string(device, "ownerId")), phone)) {
                    devices.add(deviceJson(device));
                }
            }
            return ok(obj("devices", devices));
        } else if (is(method, path, "POST", "connection", "mobile", "update")) {
            log("push token of " + phone + ": " + string(body, "deviceToken"));
            mobileDevices.add(body);
            return ok(null);
        } else if (is(method, path, "POST", "angel", "heartbeat")) {
            return heartbeat(phone, list(body, "locations"));
        } else if (is(method, path, "POST", "notification", "*", "received") || is(method, path, "POST", "notification", "*", "opened")) {
            notificationReceipts.add(Long.parseLong(path.get(1)) + " " + path.get(2));
            return ok(null);
        }

        String imsi = is(method, path, "POST", "device", "*", "events") || is(method, path, "POST", "device", "*", "cancel", "alarm") ? path.get(1)
                : is(method, path, "GET", "connection", "call", "*") ? path.get(2) : null;
        String ownerId = path.size() > 2 && path.get(0).equals("owner") ? path.get(1)
                : is(method, path, "POST", "connection", "add", "*") ? path.get(2)
                : is(method, path, "DELETE", "connection", "*", "*") ? path.get(1) : null;
        if (imsi != null) {
            JsonObject device = find(state, "devices", "imsi", imsi);
            if (device == null || !device.has("ownerId") || !connected(find(state, "owners", "id", string(device, "ownerId")), phone)) {
                return error(404, "Unknown device");
            } else if (path.get(0).equals("connection")) {
                calls.add(imsi);
                log("VoIP call to bracelet " + imsi + " (" + string(device, "phone") + ")");
                return ok(null);
            }
            return path.get(2).equals("events") ? events(device, body) : cancelAlarm(device, phone);
        } else if (ownerId != null) {
            JsonObject owner = find(state, "owners", "id", ownerId);
            if (owner == null) {
                return error(404, "Unknown owner");
            } else if (!connected(owner, phone)) {
                return error(403, "Not a connection of this owner");
            }
            return ownerRequest(method, path, body, owner, phone);
        }
        return error(404, "No such endpoint: " + method + " " + request.getPath());
    }

    private MockResponse ownerRequest(String method, List<String> path, JsonObject body, JsonObject owner, String phone) {
        if (is(method, path, "GET", "owner", "*", "profile")) {
            return ok(ownerJson(owner, phone));
        } else if (is(method, path, "PATCH", "owner", "*", "profile")) {
            patch(owner, body, PROFILE_FIELDS);
            patch(owner, body, OWNER_FIELDS);
            return ok(ownerJson(owner, phone));
        } else if (is(method, path, "PATCH", "owner", "*", "angel", "*", "profile")) {
            JsonObject angel = find(owner, "angels", "id", path.get(3));
            if (angel == null) {
                return error(404, "Unknown connection");
            }
            patch(angel, body, PROFILE_FIELDS);
            patch(angel, body, ANGEL_FIELDS);
            return ok(angelJson(angel, phone));
        } else if (is(method, path, "GET", "owner", "*", "angel", "locations")) {
            JsonArray locations = new JsonArray();
            for (JsonObject angel : list(owner, "angels")) {
                if (angel.has("location")) {
                    JsonObject location = angel.getAsJsonObject("location").deepCopy();
                    location.add("angel", angelJson(angel, phone));
                    locations.add(location);
                }
            }
            return ok(locations);
        } else if (is(method, path, "GET", "owner", "*", "alarm", "locations")) {
            // Newest first: the app takes the first as where the bracelet is now
            JsonArray stored = owner.getAsJsonArray("alarmLocations");
            JsonArray newestFirst = new JsonArray();
            for (int i = stored.size() - 1; i >= 0; i--) {
                newestFirst.add(stored.get(i));
            }
            return ok(newestFirst);
        } else if (is(method, path, "POST", "owner", "*", "smartphone", "location")) {
            // A phone next to the bracelet reports where it is: that is where the owner is now
            smartphoneLocations.add(body);
            owner.getAsJsonArray("alarmLocations").add(body.deepCopy());
            return ok(null);
        } else if (is(method, path, "GET", "owner", "*", "alarm", "escalation", "basic")) {
            // The alert services, then each connection's push and SMS with its delay (-1: off)
            JsonArray escalation = new JsonArray();
            for (JsonObject service : list(owner, "alertServices")) {
                escalation.add(obj("fullName", string(service, "fullName"), "delay", service.get("delay"), "alertService", true, "mobileUser", false));
            }
            for (JsonObject angel : list(owner, "angels")) {
                String name = (string(angel, "firstName") + " " + string(angel, "lastName")).trim();
                escalation.add(obj("fullName", name, "delay", angel.get("pushNotificationDelay"), "alertService", false, "mobileUser", true));
                escalation.add(obj("fullName", name, "delay", angel.get("smsNotificationDelay"), "alertService", false, "mobileUser", false));
            }
            return ok(escalation);
        } else if (is(method, path, "PATCH", "owner", "*", "geofence")) {
            JsonObject settings = owner.getAsJsonObject("geofenceSettings");
            if (!settings.get("unlocked").getAsBoolean()) {
                return error(403, "Geofencing is not unlocked for this owner");
            }
            patch(settings, body, GEOFENCE_FIELDS);
            return ok(settings);
        } else if (is(method, path, "POST", "connection", "add", "*")) {
            return addConnection(owner, body, phone);
        } else if (is(method, path, "DELETE", "connection", "*", "*")) {
            JsonObject angel = find(owner, "angels", "id", path.get(2));
            if (angel == null) {
                return error(404, "Unknown connection");
            }
            owner.getAsJsonArray("angels").remove(angel);
            return ok(null);
        }
        return error(404, "No such endpoint: " + method + " /" + String.join("/", path));
    }

    /* Login */

    private MockResponse sendLoginCode(String phone) {
        if (angelsByPhone(phone).isEmpty()) {
            return error(404, "Unknown phone number");
        }
        lastCode = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, lastCode);
        log("SMS to " + phone + ": your login code is " + lastCode);
        return ok(null);
    }

    /** An SMS code or an activation link's code, each good for one login. */
    private MockResponse login(String code) {
        String phone = null;
        for (Map.Entry<String, String> sms : smsCodes.entrySet()) {
            if (sms.getValue().equals(code)) {
                phone = sms.getKey();
            }
        }
        if (phone != null) {
            smsCodes.remove(phone);
        } else {
            phone = linkCodes.remove(code);
        }
        List<JsonObject> angels = phone == null ? new ArrayList<>() : angelsByPhone(phone);
        if (angels.isEmpty()) {
            return error(400, "Invalid code");
        }
        return ok(obj("apiToken", newToken(phone), "angel", obj("language", angels.get(0).get("language"))));
    }

    private String newToken(String phone) {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            token.append(String.format("%08x", random.nextInt()));
        }
        tokens.put(token.toString(), phone);
        return token.toString();
    }

    /* Activation and connections */

    private MockResponse activateDevice(JsonObject device, JsonObject body) {
        if (device == null) {
            return error(404, "Unknown device");
        } else if (device.has("ownerId")) {
            return error(409, "This bracelet is already activated");
        }
        JsonObject given = body.getAsJsonObject("owner");
        JsonObject angel = body.getAsJsonObject("angel");
        JsonObject owner = obj("id", nextId++, "firstName", given.get("firstName"), "lastName", given.get("lastName"),
                "alias", given.get("firstName"), "language", string(given, "language").replace('-', '_'),
                "geofenceSettings", obj("unlocked", false), "notWornSettings", obj("unlocked", false), "alertServices", new JsonArray(), "alarmLocations", new JsonArray(),
                "angels", new JsonArray());
        owner.getAsJsonArray("angels").add(newAngel(angel, normalize(string(angel, "phoneNumber"))));
        state.getAsJsonArray("owners").add(owner);
        device.add("ownerId", owner.get("id"));
        device.addProperty("lastUpdate", Instant.now().toString());
        log("bracelet " + string(device, "id") + " activated for owner " + owner.get("id"));
        // The new connection gets the SMS with its login code.
        return sendLoginCode(normalize(string(angel, "phoneNumber")));
    }

    private MockResponse registerConnection(JsonObject device, JsonObject body) {
        if (device == null) {
            return error(404, "Unknown device");
        } else if (!device.has("ownerId")) {
            return error(409, "This bracelet is not activated yet");
        }
        JsonObject owner = find(state, "owners", "id", string(device, "ownerId"));
        String phone = normalize(string(body, "phoneNumber"));
        if (connected(owner, phone)) {
            return error(409, "This phone number is already a connection");
        }
        owner.getAsJsonArray("angels").add(newAngel(body, phone));
        return sendLoginCode(phone);
    }

    /** Added by a connection: the new one gets an activation link to log in with. */
    private MockResponse addConnection(JsonObject owner, JsonObject body, String phone) {
        String mobile = normalize(body.has("phoneNumber") ? string(body, "phoneNumber") : string(body, "mobilePhone"));
        if (mobile.isEmpty()) {
            return error(400, "A mobile phone number is required");
        } else if (connected(owner, mobile)) {
            return error(409, "This phone number is already a connection");
        }
        body.add("language", owner.get("language"));
        JsonObject angel = newAngel(body, mobile);
        owner.getAsJsonArray("angels").add(angel);
        lastCode = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        linkCodes.put(lastCode, mobile);
        log("SMS to " + mobile + ": you were added as a connection, activation link code " + lastCode);
        return ok(angelJson(angel, phone));
    }

    private JsonObject newAngel(JsonObject given, String phone) {
        return obj("id", nextId++, "firstName", given.get("firstName"), "lastName", given.get("lastName"), "email", given.get("email"),
                "phoneNumber", phone, "language", string(given, "language").replace('-', '_'),
                "pushNotificationDelay", 0, "smsNotificationDelay", -1, "lowBatteryNotificationEnabled", true,
                "criticalBatteryNotificationEnabled", true, "notWornNotificationEnabled", true);
    }

    /** Each reported fix is kept; the newest is the connection's location. */
    private MockResponse heartbeat(String phone, List<JsonObject> locations) {
        heartbeats.addAll(locations);
        for (JsonObject location : locations) {
            for (JsonObject angel : angelsByPhone(phone)) {
                if (!angel.has("location") || instant(location, "timestamp").isAfter(instant(angel.getAsJsonObject("location"), "timestamp"))) {
                    angel.add("location", location);
                }
            }
        }
        return ok(null);
    }

    /* Device */

    /** The newest events before until, at most limit. */
    private MockResponse events(JsonObject device, JsonObject body) {
        Instant until = body.has("until") ? instant(body, "until") : Instant.now();
        long limit = body.has("limit") ? body.get("limit").getAsLong() : Long.MAX_VALUE;
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject event : list(device, "events")) {
            if (instant(event, "date").isBefore(until)) {
                events.add(event);
            }
        }
        events.sort(Comparator.comparing((JsonObject event) -> instant(event, "date")).reversed());
        JsonArray reply = new JsonArray();
        for (int i = 0; i < events.size() && i < limit; i++) {
            reply.add(events.get(i));
        }
        return ok(reply);
    }

    private MockResponse cancelAlarm(JsonObject device, String phone) {
        if (!STATUS_ALARM.equals(string(device, "status"))) {
            return error(409, "This bracelet is not in alarm");
        }
        device.remove("alarm");
        device.addProperty("status", STATUS_IDLE);
        JsonObject angel = angelsByPhone(phone).get(0);
        addEvent(device, "Alarm cancelled by " + string(angel, "firstName") + " " + string(angel, "lastName"), "alarm_cancelled", "ACTION");
        return ok(null);
    }

    private static void addEvent(JsonObject device, String message, String type, String category) {
        device.getAsJsonArray("events").add(obj("date", Instant.now().toString(), "message", message, "type", type, "category", category));
    }

    /* Replies */

    private JsonObject deviceJson(JsonObject device) {
        JsonObject json = device.deepCopy();
        json.remove("ownerId");
        json.remove("events");
        JsonObject owner = find(state, "owners", "id", string(device, "ownerId"));
        json.add("owner", obj("id", owner.get("id"), "alias", owner.get("alias"), "geofenceSettings", owner.get("geofenceSettings"),
                "notWornSettings", owner.get("notWornSettings")));
        return json;
    }

    private static JsonObject ownerJson(JsonObject owner, String phone) {
        JsonObject json = owner.deepCopy();
        for (String internal : new String[]{"geofenceSettings", "notWornSettings", "alertServices", "alarmLocations"}) {
            json.remove(internal);
        }
        JsonArray angels = new JsonArray();
        for (JsonObject angel : list(owner, "angels")) {
            angels.add(angelJson(angel, phone));
        }
        json.add("angels", angels);
        json.addProperty("profileCompleteness", completeness(owner, "alias", "remark"));
        return json;
    }

    private static JsonObject angelJson(JsonObject angel, String phone) {
        JsonObject json = angel.deepCopy();
        json.remove("location");
        json.addProperty("activeUser", phone.equals(normalize(string(angel, "phoneNumber"))));
        json.addProperty("profileCompleteness", completeness(angel));
        return json;
    }

    /** Share of the profile's questions answered, a value or "not available" counting as an answer. */
    private static int completeness(JsonObject profile, String... extraQuestions) {
        List<String> questions = new ArrayList<>(Arrays.asList(PROFILE_QUESTIONS));
        questions.addAll(Arrays.asList(extraQuestions));
        int answered = 0;
        for (String question : questions) {
            JsonElement validated = profile.get(question + "Validated");
            if (!string(profile, question).isEmpty() || (validated != null && validated.getAsBoolean())) {
                answered++;
            }
        }
        return answered * 100 / questions.size();
    }

    private static MockResponse ok(JsonElement json) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
                .setBody(json == null ? "" : GSON.toJson(json));
    }

    /** The body the app's PlatformError reads. */
    private static MockResponse error(int status, String message) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                .setBody(GSON.toJson(obj("message", message, "fatal", status == 401 || status == 403, "retry", status >= 500, "code", status)));
    }

    /* State */

    private List<JsonObject> angelsByPhone(String phone) {
        List<JsonObject> angels = new ArrayList<>();
        for (JsonObject owner : list(state, "owners")) {
            for (JsonObject angel : list(owner, "angels")) {
                if (phone.equals(normalize(string(angel, "phoneNumber")))) {
                    angels.add(angel);
                }
            }
        }
        return angels;
    }

    private static boolean connected(JsonObject owner, String phone) {
        for (JsonObject angel : list(owner, "angels")) {
            if (phone.equals(normalize(string(angel, "phoneNumber")))) {
                return true;
            }
        }
        return false;
    }

    /** The app sends whole objects: each listed field takes the body's value, an absent one is cleared. */
    private static void patch(JsonObject target, JsonObject body, String[] fields) {
        for (String field : fields) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                target.add(field, body.get(field));
            } else {
                target.remove(field);
            }
        }
    }

    /** The element of parent's array whose key has the given value, or null. */
    private static JsonObject find(JsonObject parent, String array, String key, String value) {
        for (JsonObject element : list(parent, array)) {
            if (string(element, key).equals(value)) {
                return element;
            }
        }
        return null;
    }

    private static List<JsonObject> list(JsonObject parent, String name) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray array = parent.getAsJsonArray(name);
        if (array != null) {
            for (JsonElement element : array) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            object.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return object;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Instant instant(JsonObject object, String name) {
        return Instant.parse(string(object, name));
    }

    private static String normalize(String phoneNumber) {
        return phoneNumber == null ? "" : phoneNumber.replaceAll("[^+0-9]", "");
    }

    /** Method and path segments against a pattern, "*" matching any one segment. */
    private static boolean is(String method, List<String> path, String expectedMethod, String... pattern) {
        if (!method.equals(expectedMethod) || path.size() != pattern.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(path.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static void log(String message) {
        System.out.println(LOG_TAG + ": " + message);
    }
}
