/*
 * Stand-in for the app server's account, staff and inventory endpoints (api/setting/..., api/userinfo/...,
 * api/user/avatar and saveAvatar). It holds accounts (AccountModel keys), inventories (InventoryModel keys,
 * each with the account that owns it), staff links (a member account working for an owner account at one
 * of its inventories: pending until the member accepts) and avatars. The caller is the signed-in account
 * SIGNED_IN (the first account the data stand-in seeds); tokens are checked only where the account is read from them. Lists the app reads with
 * ViettelPostService come as a bare JSON array and errors as a JSON object {error, message, data}; the
 * Retrofit calls get the {error, message, data} envelope.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AccountArea {
    /** The CUS_ID every request acts as. */
    public static final String SIGNED_IN = "1001";
    private static AccountArea current;

    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** By GROUPADDRESS_ID; "OWNER" holds the owning account's CUS_ID and is never sent. */
    private final Map<String, JsonObject> inventories = new LinkedHashMap<>();
    private final List<Staff> staff = new ArrayList<>();
    private final Map<String, String> avatars = new LinkedHashMap<>();
    /** Accounts whose OTP goes by paid SMS (checkSMSPaid true); the others get it in the chat app. */
    private final Set<String> smsPaid = new HashSet<>();

    /** A member working for an owner: at inventory groupAddressId ("0": none), active once accepted. */
    private static final class Staff {
        final String member;
        final String owner;
        final List<String> inventories = new ArrayList<>();
        boolean active;
        final String since;

        Staff(String member, String owner, String inventory, boolean active) {
            this.member = member;
            this.owner = owner;
            if (!"0".equals(inventory)) inventories.add(inventory);
            this.active = active;
            this.since = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        }
    }

    public AccountArea(Backend backend) {
        current = this;
        seed();
        backend.route("GET", "api/setting/listStaffRequest", r -> {
            String cusId = DataArea.current().cusIdOf(r.header("Token"));
            if (cusId == null) return error("Token is not valid");
            JsonArray list = new JsonArray();
            for (Staff s : staff) {
                if (s.member.equals(cusId) && !s.active) list.add(invitation(s));
            }
            JsonObject reply = Backend.envelope(false, "", list);
            reply.addProperty("status", 200);
            return Backend.Reply.json(reply);
        });
        backend.route("GET", "api/setting/getInfoAccount", r -> {
            // A token no longer held (another device's sign-in or force logout took the session) is told so.
            String cusId = DataArea.current().cusIdOf(r.header("Token"));
            if (cusId == null) return error("Your account has been logged in on another device");
            JsonArray list = new JsonArray();
            list.add(account(cusId));
            return Backend.Reply.json(list);
        });
        backend.route("POST", "api/setting/doAcceptRequest", r -> {
            JsonObject body = r.json();
            String type = string(body, "TYPE");
            if (!type.equals("1") && !type.equals("2")) return error("TYPE must be 1 (accept) or 2 (deny)");
            Staff s = null;
            for (Staff each : staff) {
                if (each.member.equals(SIGNED_IN) && !each.active
                        && each.inventories.contains(string(body, "GROUPADDRESS_ID"))) s = each;
            }
            if (s == null) return error("No invitation for this inventory");
            if (type.equals("1")) s.active = true; else staff.remove(s);
            return ok(type.equals("1") ? "Accepted" : "Denied");
        });
        backend.route("GET", "api/setting/listStaff", r -> {
            String inventory = r.query.getOrDefault("GroupAddressID", "0");
            if (!inventory.equals("0") && !ownInventory(inventory)) return error("No such inventory");
            JsonArray list = new JsonArray();
            for (Staff s : staff) {
                if (s.owner.equals(SIGNED_IN) && (inventory.equals("0") || s.inventories.contains(inventory))) {
                    list.add(staffRow(s, inventory));
                }
            }
            return Backend.Reply.json(list);
        });
        backend.route("GET", "api/setting/listStaffActive", r -> {
            JsonArray list = new JsonArray();
            for (Staff s : staff) {
                if (s.owner.equals(SIGNED_IN) && s.active) list.add(staffRow(s, "0"));
            }
            return Backend.Reply.json(list);
        });
        backend.route("POST", "api/setting/removeAddressChild", r -> {
            Staff s = staffOf(string(r.json(), "CUS_ID"));
            if (s == null) return error("This account is not your staff");
            staff.remove(s);
            return ok("Removed");
        });
        backend.route("GET", "api/setting/getInfoAccountByUsername", r -> {
            String username = r.query.getOrDefault("username", "").trim();
            JsonArray list = new JsonArray();
            for (JsonObject account : accounts.values()) {
                if (!username.isEmpty() && (username.equalsIgnoreCase(string(account, "PHONE"))
                        || username.equalsIgnoreCase(string(account, "EMAIL")))) list.add(account.deepCopy());
            }
            return list.size() == 0 ? error("No account with this user name") : Backend.Reply.json(list);
        });
        backend.route("POST", "api/setting/CreateAddressChild", r -> {
            String cusId = string(r.json(), "CUS_ID");
            if (!accounts.containsKey(cusId)) return error("No such account");
            if (cusId.equals(SIGNED_IN)) return error("You cannot add yourself");
            if (staffOf(cusId) != null) return error("This account is already your staff");
            staff.add(new Staff(cusId, SIGNED_IN, "0", false));
            return ok("Invitation sent");
        });
        backend.route("POST", "api/setting/AddStaffToInventory", r -> {
            JsonObject body = r.json();
            Staff s = staffOf(string(body, "CUS_ID"));
            String inventory = string(body, "GROUPADDRESS_ID");
            if (s == null || !s.active) return error("This account is not your active staff");
            if (!ownInventory(inventory)) return error("No such inventory");
            if (s.inventories.contains(inventory)) return error("Already assigned to this inventory");
            s.inventories.add(inventory);
            return ok("Assigned");
        });
        backend.route("POST", "api/setting/listInventory", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject inventory : inventories.values()) {
                if (string(inventory, "OWNER").equals(SIGNED_IN)) list.add(sent(inventory));
            }
            return Backend.Reply.json(list);
        });
        backend.route("POST", "api/setting/UpdateInfoAccount", r -> {
            JsonObject body = r.json();
            JsonObject account = accounts.get(SIGNED_IN);
            if (string(body, "DISPLAYNAME").trim().isEmpty()) return error("DISPLAYNAME is required");
            account.addProperty("DISPLAYNAME", string(body, "DISPLAYNAME"));
            account.addProperty("FIRSTNAME", string(body, "FIRST_NAME"));
            account.addProperty("LASTNAME", string(body, "LAST_NAME"));
            for (String key : new String[]{"PROVINCE_ID", "DISTRICT_ID", "WARDS_ID"}) {
                account.addProperty(key, number(body, key));
            }
            for (String key : new String[]{"ADDRESS", "BIRTHDATE", "PASSPORTNUMBER"}) {
                account.addProperty(key, string(body, key));
            }
            return ok(account.deepCopy());
        });
        backend.route("POST", "api/userinfo/updateUserInfoSSOV2", r -> {
            JsonObject body = r.json();
            if (!"UPDATE".equals(string(body, "Type"))) return error("Type must be UPDATE");
            if (string(body, "TokenSSO").isEmpty()) return error("TokenSSO is required");
            if (string(body, "DisplayName").trim().isEmpty()) return error("DisplayName is required");
            String taken = takenBy(string(body, "Phone"), string(body, "Email"));
            if (taken != null) return error(taken + " is used by another account");
            JsonObject account = accounts.get(SIGNED_IN);
            String[][] keys = {{"DisplayName", "DISPLAYNAME"}, {"FirstName", "FIRSTNAME"}, {"LastName", "LASTNAME"},
                    {"Address", "ADDRESS"}, {"Email", "EMAIL"}, {"Phone", "PHONE"}, {"BirthDay", "BIRTHDATE"},
                    {"PassportNumber", "PASSPORTNUMBER"}};
            for (String[] key : keys) {
                if (!string(body, key[0]).isEmpty()) account.addProperty(key[1], string(body, key[0]));
            }
            account.addProperty("PROVINCE_ID", number(body, "ProvinceId"));
            account.addProperty("DISTRICT_ID", number(body, "DistrictId"));
            account.addProperty("WARDS_ID", number(body, "WardId"));
            // The tokens stay the ones the app holds, so its other calls keep working; new id and refresh tokens.
            JsonObject tokens = new JsonObject();
            tokens.addProperty("tokenType", "Bearer");
            tokens.addProperty("accessToken", string(body, "TokenSSO"));
            tokens.addProperty("tokenVTP", r.header("Token"));
            tokens.addProperty("idToken", UUID.randomUUID().toString());
            tokens.addProperty("refreshToken", UUID.randomUUID().toString());
            return ok(tokens);
        });
        backend.route("GET", "api/userinfo/checkEditEmailPhone/{type}", r -> {
            String type = r.params.get("type");
            JsonObject account = accounts.get(SIGNED_IN);
            if (type.equals("PHONE")) return ok(true);
            if (!type.equals("EMAIL")) return error("Type must be PHONE or EMAIL");
            // Company mailboxes (the domains PersionalInfoViewModel singles out) are changed by request only.
            String email = string(account, "EMAIL");
            boolean editable = !email.contains("@corp.example") && !email.contains("@corp-staff.example");
            return Backend.Reply.json(Backend.envelope(false, editable ? "" : "This email is changed by request", editable));
        });
        backend.route("GET", "api/userinfo/checkSMSPaid/{type}", r -> {
            String type = r.params.get("type");
            if (!type.equals("PHONE") && !type.equals("NEW_PHONE")) return error("Type must be PHONE or NEW_PHONE");
            return ok(smsPaid.contains(SIGNED_IN));
        });
        backend.route("POST", "api/userinfo/isExistAccount", r -> {
            JsonObject body = r.json();
            String account = string(body, "Account").trim();
            String checkType = string(body, "CheckType");
            if (account.isEmpty()) return error("Account is required");
            if (!checkType.equals("0") && !checkType.equals("1")) return error("CheckType must be 0 (phone) or 1 (email)");
            String taken = checkType.equals("0") ? takenBy(account, "") : takenBy("", account);
            return taken == null ? ok(false) : Backend.Reply.json(Backend.envelope(true, taken + " is used by another account", true));
        });
        backend.route("POST", "api/user/avatar", r -> {
            JsonObject avatar = new JsonObject();
            avatar.addProperty("AVATAR_STRING", avatars.getOrDefault(SIGNED_IN, ""));
            return ok(avatar);
        });
        backend.route("POST", "api/user/saveAvatar", r -> {
            String image = string(r.json(), "AVATAR_STRING");
            try {
                if (image.isEmpty() || Base64.getMimeDecoder().decode(image).length == 0) return error("AVATAR_STRING holds no image");
            } catch (IllegalArgumentException e) {
                return error("AVATAR_STRING is not Base64");
            }
            avatars.put(SIGNED_IN, image);
            return ok("Saved");
        });
    }

    /** The area as the last start or reset of the backend made it. */
    public static AccountArea current() {
        return current;
    }

    /** A copy of an account as held, or null. */
    public synchronized JsonObject account(String cusId) {
        JsonObject account = accounts.get(cusId);
        return account == null ? null : account.deepCopy();
    }

    /** The inventories the signed-in account owns, as listInventory sends them. */
    public synchronized List<JsonObject> inventories() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject inventory : inventories.values()) {
            if (string(inventory, "OWNER").equals(SIGNED_IN)) list.add(sent(inventory));
        }
        return list;
    }

    /** Whether the signed-in account owns this inventory (GROUPADDRESS_ID); "0" is no inventory. */
    public synchronized boolean ownInventory(String groupAddressId) {
        JsonObject inventory = inventories.get(groupAddressId);
        return inventory != null && string(inventory, "OWNER").equals(SIGNED_IN);
    }

    /** The saved avatar (Base64) of the signed-in account, "" when none. */
    public synchronized String avatar() {
        return avatars.getOrDefault(SIGNED_IN, "");
    }

    private Staff staffOf(String member) {
        for (Staff s : staff) {
            if (s.owner.equals(SIGNED_IN) && s.member.equals(member)) return s;
        }
        return null;
    }

    /** "Phone x" or "Email x" when another account holds that phone or email, else null. */
    private String takenBy(String phone, String email) {
        for (Map.Entry<String, JsonObject> e : accounts.entrySet()) {
            if (e.getKey().equals(SIGNED_IN)) continue;
            if (!phone.isEmpty() && phone.equals(string(e.getValue(), "PHONE"))) return "Phone " + phone;
            if (!email.isEmpty() && email.equalsIgnoreCase(string(e.getValue(), "EMAIL"))) return "Email " + email;
        }
        return null;
    }

    /** A staff member as the owner sees it (StaffModel keys). */
    private JsonObject staffRow(Staff s, String inventory) {
        JsonObject member = accounts.get(s.member);
        JsonObject row = new JsonObject();
        row.addProperty("CUS_ID", Integer.parseInt(s.member));
        row.addProperty("PARENT_ID", Integer.parseInt(s.owner));
        row.addProperty("GROUPADDRESS_ID", Integer.parseInt(!inventory.equals("0") ? inventory
                : s.inventories.isEmpty() ? "0" : s.inventories.get(0)));
        row.addProperty("IS_TYPE", 1);
        row.addProperty("IS_ACTIVE", s.active ? 1 : 0);
        row.addProperty("IS_ROLE", 0);
        row.addProperty("SYSTEM_DATE", s.since);
        row.addProperty("NAME", string(member, "DISPLAYNAME"));
        row.addProperty("EMAIL", string(member, "EMAIL"));
        row.addProperty("PHONE", string(member, "PHONE"));
        row.addProperty("ADDRESS", string(member, "ADDRESS"));
        row.addProperty("STATUS_NAME", s.active ? "Approved" : "Waiting");
        return row;
    }

    /** An invitation as the invited member sees it (InvinterModel keys): the owner and the inventory's address. */
    private JsonObject invitation(Staff s) {
        JsonObject row = staffRow(s, "0");
        JsonObject owner = accounts.get(s.owner);
        JsonObject inventory = s.inventories.isEmpty() ? null : inventories.get(s.inventories.get(0));
        row.addProperty("NAME", string(owner, "DISPLAYNAME"));
        row.addProperty("EMAIL", string(owner, "EMAIL"));
        row.addProperty("PHONE", string(owner, "PHONE"));
        row.addProperty("ADDRESS", inventory == null ? string(owner, "ADDRESS") : string(inventory, "ADDRESS"));
        return row;
    }

    private static JsonObject sent(JsonObject inventory) {
        JsonObject copy = inventory.deepCopy();
        copy.remove("OWNER");
        return copy;
    }

    private static Backend.Reply ok(Object data) {
        return Backend.Reply.json(Backend.envelope(false, "", data));
    }

    private static Backend.Reply error(String message) {
        return Backend.Reply.json(Backend.error(message));
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(JsonObject object, String key) {
        try {
            return Integer.parseInt(string(object, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Placeholder records: five accounts, four inventories, three staff of the signed-in account, one invitation to it. */
    private void seed() {
        String[][] people = {{"1001", "User", "1", "0900000001"}, {"1002", "User", "2", "0900000002"},
                {"2001", "Staff", "1", "0920000001"}, {"2002", "Staff", "2", "0920000002"}, {"2003", "Staff", "3", "0920000003"}};
        for (String[] p : people) {
            accounts.put(p[0], json("{\"CUS_ID\":" + p[0] + ",\"FIRSTNAME\":\"" + p[1] + "\",\"LASTNAME\":\"" + p[2]
                    + "\",\"DISPLAYNAME\":\"" + p[1] + " " + p[2] + "\",\"EMAIL\":\"" + p[1].toLowerCase(Locale.US) + p[2]
                    + "@example.com\",\"PHONE\":\"" + p[3] + "\",\"PROVINCE_ID\":1,\"DISTRICT_ID\":11,\"WARDS_ID\":111,"
                    + "\"ADDRESS\":\"1 Main Street\",\"EMAIL_VALIDATED\":1,\"PHONE_VALIDATED\":1,\"AVATAR\":\"\"}"));
            smsPaid.add(p[0]);
        }
        String[][] places = {{"501", "1001", "2001", "1", "11", "111"}, {"502", "1001", "1001", "1", "12", "121"},
                {"503", "1001", "1001", "2", "21", ""}, {"601", "1002", "1002", "2", "22", "221"}};
        for (String[] p : places) {
            JsonObject contact = accounts.get(p[2]);
            inventories.put(p[0], json("{\"GROUPADDRESS_ID\":\"" + p[0] + "\",\"CUS_ID\":\"" + p[2] + "\",\"OWNER\":\"" + p[1]
                    + "\",\"NAME\":\"Inventory " + p[0] + "\",\"PHONE\":\"" + string(contact, "PHONE")
                    + "\",\"ADDRESS\":\"" + p[0] + " Main Street\",\"POST_ID\":\"0\",\"PROVINCE_ID\":\"" + p[3]
                    + "\",\"DISTRICT_ID\":\"" + p[4] + "\",\"WARDS_ID\":\"" + p[5] + "\",\"TEN_TINH\":\"Province " + p[3]
                    + "\",\"TEN_HUYEN\":\"District " + p[4] + "\",\"TEN_XA\":\"" + (p[5].isEmpty() ? "" : "Ward " + p[5])
                    + "\",\"IS_VISIBLE\":1}"));
        }
        staff.add(new Staff("2001", "1001", "501", true));
        staff.add(new Staff("2002", "1001", "0", true));
        staff.add(new Staff("2003", "1001", "0", false));
        staff.add(new Staff("1001", "1002", "601", false));
    }
}
