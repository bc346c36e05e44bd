/*
 * Stand-in for the servers' data endpoints that the app's data layer and start path call: the address lists
 * (provinces, districts, wards), post offices, account info, the token check, staff requests, push-device
 * registration, signed-in device tracking, the SSO user exchange and encryption, create-order settings and
 * driving directions. Accounts, issued tokens and everything sent are kept in memory; answers are computed
 * from them. Errors come in the envelope the app parses ({error, message, data}), with HTTP 200, as the
 * app's repositories read them; the push-device host answers {code, message}.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class DataArea {
    private static DataArea current;

    private final JsonArray provinces = new JsonArray();
    private final JsonArray districts = new JsonArray();
    private final JsonArray wards = new JsonArray();
    private final JsonArray postOffices = new JsonArray();
    /** Accounts by CUS_ID, in the keys of AccountModel. */
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** Issued app tokens and SSO tokens, each to its CUS_ID. */
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String> ssoTokens = new LinkedHashMap<>();
    /** Staff invitations (InvinterModel keys) with the CUS_ID they are sent to under "TO". */
    /** Push tokens: the app server's (insertDevice) and the chat host's devices, by CUS_ID. */
    private final Map<String, List<String>> pushTokens = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> chatDevices = new LinkedHashMap<>();
    /** Signed-in devices (DeviceTrackingResponse keys) by CUS_ID, then deviceId. */
    private final Map<String, Map<String, JsonObject>> tracking = new LinkedHashMap<>();
    /** Create-order settings (SettingCreateOrder keys) by CUS_ID. */
    private final Map<String, JsonObject> settings = new LinkedHashMap<>();

    public DataArea(Backend backend) {
        current = this;
        seed();
        backend.route("GET", "api/setting/listallprovince", r -> Backend.Reply.json(provinces));
        backend.route("GET", "api/setting/listalldistrict", r -> Backend.Reply.json(districts));
        backend.route("GET", "api/setting/listallwards", r -> Backend.Reply.json(wards));
        backend.route("GET", "api/setting/listBuuCucVTPNew", r -> ok(postOffices));
        backend.route("POST", "api/setting/getAccountInfoSSOV2", this::accountInfo);
        backend.route("GET", "api/user/validToken", r -> {
            boolean valid = tokens.containsKey(r.header("Token"));
            return Backend.Reply.json(Backend.envelope(!valid, valid ? "" : "Token is not valid", valid));
        });
        backend.route("POST", "api/user/avatar", r -> withAccount(r, cusId -> {
            JsonObject avatar = new JsonObject();
            avatar.add("AVATAR_STRING", accounts.get(cusId).get("AVATAR"));
            return ok(avatar);
        }));
        backend.route("POST", "api/notification/insertDevice", r -> withAccount(r, cusId -> {
            JsonObject body = r.json();
            if (!cusId.equals(string(body, "USER_ID"))) return error("USER_ID is not the token's user");
            List<String> list = pushTokens.computeIfAbsent(cusId, k -> new ArrayList<>());
            String token = string(body, "Android_Token");
            if (!list.contains(token)) list.add(token);
            return ok(list.size());
        }));
        backend.route("POST", "notification/v1.0/device", r -> chatDevice(r, true));
        backend.route("PUT", "notification/v1.0/device", r -> chatDevice(r, false));
        backend.route("POST", "api/tracking/addTrackingUserLogin", r -> withAccount(r, cusId -> {
            JsonObject body = r.json();
            String deviceId = string(body, "deviceId");
            if (deviceId.isEmpty()) return error("deviceId is required");
            JsonObject row = body.deepCopy();
            row.addProperty("deviceName", string(body, "device"));
            row.addProperty("active", 1);
            row.addProperty("lastOnline", System.currentTimeMillis());
            row.addProperty("timeLogin", System.currentTimeMillis());
            row.addProperty("userId", Integer.parseInt(cusId));
            tracking.computeIfAbsent(cusId, k -> new LinkedHashMap<>()).put(deviceId, row);
            return ok(row);
        }));
        backend.route("POST", "api/tracking/listTrackingUserLogin", r -> withAccount(r, cusId ->
                ok(tracking.getOrDefault(cusId, new LinkedHashMap<>()).values())));
        backend.route("POST", "api/tracking/forceLogoutOtherUser/{id}", r -> withAccount(r, cusId -> {
            String keep = r.params.get("id");
            Map<String, JsonObject> devices = tracking.getOrDefault(cusId, new LinkedHashMap<>());
            devices.keySet().removeIf(deviceId -> !deviceId.equals(keep));
            chatDevices.remove(cusId);
            List<String> push = pushTokens.getOrDefault(cusId, new ArrayList<>());
            push.removeIf(token -> !token.equals(string(r.json(), "firebaseToken")));
            tokens.values().removeIf(cusId::equals);
            return ok(signIn(cusId));
        }));
        backend.route("POST", "api/user/ssoUpdateUser", r -> {
            JsonObject body = r.json();
            String cusId = ssoTokens.get(string(body, "TokenSSO"));
            if (cusId == null || string(body, "TokenIdSSO").isEmpty()) return error("SSO token is not valid");
            JsonObject data = accounts.get(cusId).deepCopy();
            data.addProperty("TokenKey", signIn(cusId));
            return ok(data);
        });
        backend.route("POST", "api/utils/ssoEncrypt", r -> {
            String data = string(r.json(), "Data");
            if (data.isEmpty()) return error("Data is required");
            return ok(Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8)));
        });
        backend.route("GET", "api/user/getAppCreateOrderSettings", r -> withAccount(r, cusId -> {
            String wanted = r.query.getOrDefault("cusId", "");
            if (!cusId.equals(wanted)) return error("cusId is not the token's user");
            return ok(settings.getOrDefault(cusId, defaultSettings(cusId)));
        }));
        backend.route("POST", "api/user/saveAppCreateOrderSettings", r -> withAccount(r, cusId -> {
            JsonObject body = r.json();
            if (!cusId.equals(string(body, "CUS_ID"))) return error("CUS_ID is not the token's user");
            settings.put(cusId, body);
            JsonObject reply = Backend.envelope(false, "", null);
            reply.addProperty("status", 200);
            return Backend.Reply.json(reply);
        }));
        backend.route("GET", "maps/api/directions/json", this::directions);
    }

    /** The area as the last start or reset of the backend made it. */
    /** The account an issued app token belongs to, or null: other areas check tokens through it. */
    public synchronized String cusIdOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    public static DataArea current() {
        return current;
    }

    /** Issues a new app token for an account, as the sign-in would. */
    public String signIn(String cusId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, cusId);
        return token;
    }

    /** Issues an SSO token for an account, as the SSO server would. */
    public String ssoToken(String cusId) {
        String token = UUID.randomUUID().toString();
        ssoTokens.put(token, cusId);
        return token;
    }

    private interface AccountHandler {
        Backend.Reply handle(String cusId) throws Exception;
    }

    /** Runs the handler for the account the request's Token header belongs to, else answers an error. */
    private Backend.Reply withAccount(Backend.Request request, AccountHandler handler) throws Exception {
        String cusId = tokens.get(request.header("Token"));
        return cusId == null ? error("Token is not valid") : handler.handle(cusId);
    }

    private Backend.Reply accountInfo(Backend.Request request) throws Exception {
        return withAccount(request, cusId -> {
            JsonObject body = request.json();
            if (!cusId.equals(ssoTokens.get(string(body, "TokenSSO")))) return error("SSO token is not valid");
            // The profile as the account area holds it, with what updateUserInfoSSOV2 saved.
            JsonObject data = AccountArea.current().account(cusId) != null ? AccountArea.current().account(cusId)
                    : accounts.get(cusId).deepCopy();
            data.addProperty("tokenKey", request.header("Token"));
            data.addProperty("ssoToken", string(body, "TokenSSO"));
            return ok(data);
        });
    }

    /** The chat host's device registration (Bearer token): POST adds the device, PUT removes it. */
    private Backend.Reply chatDevice(Backend.Request request, boolean add) {
        String auth = request.header("Authorization");
        String cusId = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        JsonObject reply = new JsonObject();
        if (cusId == null) {
            reply.addProperty("code", 401);
            reply.addProperty("message", "Unauthorized");
            return Backend.Reply.status(401, reply);
        }
        JsonObject body = request.json();
        Map<String, JsonObject> devices = chatDevices.computeIfAbsent(cusId, k -> new LinkedHashMap<>());
        boolean found = true;
        if (add) {
            devices.put(string(body, "token"), body);
        } else {
            found = devices.remove(string(body, "token")) != null;
        }
        reply.addProperty("code", found ? 200 : 404);
        reply.addProperty("message", found ? "OK" : "No such device");
        return Backend.Reply.json(reply);
    }

    /**
     * A straight route between two "lat,lng" points: its great-circle length, the time at 30 km/h and the
     * two points as an encoded polyline. Points that do not parse give INVALID_REQUEST with no routes.
     */
    private Backend.Reply directions(Backend.Request request) {
        JsonObject reply = new JsonObject();
        JsonArray routes = new JsonArray();
        reply.add("routes", routes);
        double[] from = point(request.query.get("origin"));
        double[] to = point(request.query.get("destination"));
        if (from == null || to == null) {
            reply.addProperty("status", "INVALID_REQUEST");
            return Backend.Reply.json(reply);
        }
        double dLat = Math.toRadians(to[0] - from[0]);
        double dLng = Math.toRadians(to[1] - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLng / 2), 2);
        long meters = Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
        long seconds = Math.round(meters / (30000.0 / 3600));
        JsonObject distance = new JsonObject();
        distance.addProperty("value", meters);
        distance.addProperty("text", String.format(Locale.US, "%.1f km", meters / 1000.0));
        JsonObject duration = new JsonObject();
        duration.addProperty("value", seconds);
        duration.addProperty("text", Math.max(1, Math.round(seconds / 60.0)) + " mins");
        JsonObject leg = new JsonObject();
        leg.add("distance", distance);
        leg.add("duration", duration);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encode(from, to));
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        routes.add(route);
        reply.addProperty("status", "OK");
        return Backend.Reply.json(reply);
    }

    private static double[] point(String text) {
        try {
            String[] parts = text.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The encoded polyline format of map directions: each coordinate as a delta in 1e-5 degrees. */
    private static String encode(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                long v = delta < 0 ? ~(delta << 1) : delta << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static JsonObject defaultSettings(String cusId) {
        return JsonParser.parseString("{\"NOTE_DELIVERY\":0,\"TIME_DELIVERY_CODE\":-1,\"OPTION_GET_ORDER\":0,"
                + "\"SHOW_TUTORIAL\":true,\"AUTO_SELECT_COD\":false,\"DEFAULT_SERVICE\":\"\",\"CUS_ID\":\"" + cusId + "\"}")
                .getAsJsonObject();
    }

    private static Backend.Reply ok(Object data) {
        return Backend.Reply.json(Backend.envelope(false, "", data));
    }

    private static Backend.Reply error(String message) {
        return Backend.Reply.json(Backend.error(message));
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Placeholder records: two provinces, each with two districts of two wards, three post offices, two accounts. */
    private void seed() {
        for (int p = 1; p <= 2; p++) {
            provinces.add(json("{\"PROVINCE_ID\":\"" + p + "\",\"PROVINCE_CODE\":\"P" + p + "\",\"PROVINCE_NAME\":\"Province " + p + "\"}"));
            for (int d = 1; d <= 2; d++) {
                String districtId = p + "" + d;
                districts.add(json("{\"DISTRICT_ID\":\"" + districtId + "\",\"PROVINCE_ID\":\"" + p
                        + "\",\"DISTRICT_NAME\":\"District " + districtId + "\"}"));
                for (int w = 1; w <= 2; w++) {
                    String wardId = districtId + w;
                    wards.add(json("{\"WARDS_ID\":\"" + wardId + "\",\"DISTRICT_ID\":\"" + districtId
                            + "\",\"LOCATION_CODE\":\"W" + wardId + "\",\"WARDS_NAME\":\"Ward " + wardId + "\"}"));
                }
            }
        }
        String[][] offices = {
                {"PO1", "Post Office 1", "Ward 111", "District 11", "Province 1", "21.0285", "105.8542", "1"},
                {"PO2", "Post Office 2", "Ward 121", "District 12", "Province 1", "21.0368", "105.8345", "1"},
                {"PO3", "Post Office 3", "Ward 211", "District 21", "Province 2", "10.7769", "106.7009", "2"}};
        for (String[] o : offices) {
            JsonObject office = new JsonObject();
            office.addProperty("postCode", o[0]);
            office.addProperty("postName", o[1]);
            office.addProperty("wardsName", o[2]);
            office.addProperty("districtName", o[3]);
            office.addProperty("provinceName", o[4]);
            office.addProperty("address", "1 Main Street, " + o[2] + ", " + o[3] + ", " + o[4]);
            office.addProperty("latitude", o[5]);
            office.addProperty("longtitude", o[6]);
            office.addProperty("phone", "0200000000" + o[0].charAt(2));
            office.addProperty("sponsor", "Manager " + o[0].charAt(2));
            office.addProperty("sponsorPhone", "0300000000" + o[0].charAt(2));
            office.addProperty("type", o[7]);
            postOffices.add(office);
        }
        for (int i = 1; i <= 2; i++) {
            String cusId = String.valueOf(1000 + i);
            accounts.put(cusId, json("{\"CUS_ID\":" + cusId + ",\"FIRSTNAME\":\"User\",\"LASTNAME\":\"" + i
                    + "\",\"DISPLAYNAME\":\"User " + i + "\",\"EMAIL\":\"user" + i + "@example.com\",\"PHONE\":\"090000000" + i
                    + "\",\"PROVINCE_ID\":1,\"DISTRICT_ID\":11,\"WARDS_ID\":111,\"ADDRESS\":\"1 Main Street\",\"AVATAR\":\"\"}"));
        }
    }
}
