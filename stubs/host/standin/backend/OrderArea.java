/*
 * Stand-in for the app server's order printing endpoints: api/setting/listOrderFilterV3 (the signed-in
 * account's orders filtered by STATUS codes, DATE_FROM..DATE_TO, inventory (TYPE 1 + INVENTORY) and a text
 * (OTHER_PROPERTIES), newest first, the rows START (from 0) up to END, each carrying the TOTAL matched, as a
 * bare JSON array of CustomerOrder keys), api/setting/encryptLinkPrintV2 ({ORDER_NUMBER: "n1,n2,...,<expiry
 * millis>", TYPE} -> data.enCryptUrl, a link to this server's print page naming the orders and ending in
 * type=<TYPE>), and that page (print/orders?code=&type=): a plain HTML list of the orders.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class OrderArea {
    /** The print formats: A4, A5, sent label (horizontal), sent label (vertical). */
    private static final List<String> PRINT_TYPES = Arrays.asList("1", "2", "100", "110");
    private static final int[] SEED_STATUSES = {-100, 100, 102, 200, 300, 500, 501, 505};
    private static OrderArea current;

    private final Backend backend;
    /** In CustomerOrder keys plus GROUPADDRESS_ID (the sending inventory). */
    private final List<JsonObject> orders = new ArrayList<>();

    public OrderArea(Backend backend) {
        current = this;
        this.backend = backend;
        Calendar day = Calendar.getInstance();
        for (int i = 1; i <= 60; i++) {
            day.setTimeInMillis(System.currentTimeMillis());
            day.add(Calendar.HOUR_OF_DAY, -12 * (60 - i));
            add(String.format(Locale.US, "ORD%05d", i), i % 4 == 0 ? "" : "REF" + (100 - i),
                    SEED_STATUSES[i % SEED_STATUSES.length], day.getTime(), i % 3 == 0 ? "502" : "501");
        }
        backend.route("POST", "api/setting/listOrderFilterV3", this::list);
        backend.route("POST", "api/setting/encryptLinkPrintV2", this::link);
        backend.route("GET", "print/orders", this::page);
    }

    /** The area as the last start or reset of the backend made it. */
    public static OrderArea current() {
        return current;
    }

    /** Adds an order of the signed-in account, as creating it would. */
    public synchronized void add(String number, String reference, int status, Date created, String groupAddressId) {
        JsonObject o = new JsonObject();
        int n = orders.size() + 1;
        o.addProperty("ORDER_NUMBER", number);
        o.addProperty("ORDER_NUMBER_ID", number);
        o.addProperty("ORDER_REFERENCE", reference);
        o.addProperty("ORDER_STATUS", status);
        o.addProperty("ORDER_SYSTEMDATE", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(created));
        o.addProperty("RECEIVER_FULLNAME", "Receiver " + n);
        o.addProperty("RECEIVER_PHONE", String.format(Locale.US, "09410%05d", n));
        o.addProperty("RECEIVER_ADDRESS", n + " Main Street");
        o.addProperty("SENDER_FULLNAME", "User 1");
        o.addProperty("SENDER_PHONE", "0900000001");
        o.addProperty("PRODUCT_NAME", "Parcel " + n);
        o.addProperty("MONEY_COLLECTION", String.valueOf(10000 * n));
        o.addProperty("ORDER_ACTION_505", status == 505 ? n % 2 : 0);
        o.addProperty("IS_RETURN", 0);
        o.addProperty("GROUPADDRESS_ID", groupAddressId);
        orders.add(0, o);
    }

    private synchronized Backend.Reply list(Backend.Request request) {
        JsonObject body = request.json();
        int start, end;
        Date from, to;
        try {
            start = Integer.parseInt(AccountArea.string(body, "START"));
            end = Integer.parseInt(AccountArea.string(body, "END"));
            from = day(AccountArea.string(body, "DATE_FROM"), false);
            to = day(AccountArea.string(body, "DATE_TO"), true);
        } catch (NumberFormatException e) {
            return error("START and END must be numbers");
        } catch (ParseException e) {
            return error("DATE_FROM and DATE_TO must be dates (dd/MM/yyyy)");
        }
        if (start < 0 || end <= start) return error("START must be >= 0 and END > START");
        String inventory = AccountArea.string(body, "TYPE").equals("1") ? AccountArea.string(body, "INVENTORY") : "";
        if (!inventory.isEmpty() && !AccountArea.current().ownInventory(inventory)) return error("No such inventory");
        List<String> statuses = new ArrayList<>();
        for (String s : AccountArea.string(body, "STATUS").split(",")) {
            if (!s.trim().isEmpty()) statuses.add(s.trim());
        }
        String text = AccountArea.string(body, "OTHER_PROPERTIES").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject o : orders) {
            Date created = parse(AccountArea.string(o, "ORDER_SYSTEMDATE"));
            if (!statuses.isEmpty() && !statuses.contains(AccountArea.string(o, "ORDER_STATUS"))) continue;
            if (from != null && created.before(from) || to != null && created.after(to)) continue;
            if (!inventory.isEmpty() && !inventory.equals(AccountArea.string(o, "GROUPADDRESS_ID"))) continue;
            if (!text.isEmpty() && !(AccountArea.string(o, "ORDER_NUMBER") + " " + AccountArea.string(o, "ORDER_REFERENCE") + " "
                    + AccountArea.string(o, "RECEIVER_FULLNAME") + " " + AccountArea.string(o, "RECEIVER_PHONE"))
                    .toLowerCase(Locale.ROOT).contains(text)) continue;
            matched.add(o);
        }
        matched.sort((a, b) -> AccountArea.string(b, "ORDER_SYSTEMDATE").compareTo(AccountArea.string(a, "ORDER_SYSTEMDATE")));
        JsonArray page = new JsonArray();
        for (int i = start; i < end && i < matched.size(); i++) {
            JsonObject o = matched.get(i).deepCopy();
            o.addProperty("TOTAL", matched.size());
            page.add(o);
        }
        return Backend.Reply.json(page);
    }

    private synchronized Backend.Reply link(Backend.Request request) {
        JsonObject body = request.json();
        String type = AccountArea.string(body, "TYPE");
        if (!PRINT_TYPES.contains(type)) return error("TYPE must be one of " + PRINT_TYPES);
        String[] parts = AccountArea.string(body, "ORDER_NUMBER").split(",");
        long expiry;
        try {
            expiry = Long.parseLong(parts[parts.length - 1].trim());
        } catch (NumberFormatException e) {
            return error("ORDER_NUMBER must end with the link's expiry time");
        }
        if (expiry <= System.currentTimeMillis()) return error("The expiry time has passed");
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < parts.length - 1; i++) {
            String number = parts[i].trim();
            if (number.isEmpty()) continue;
            if (find(number) == null) return error("No order " + number);
            numbers.add(number);
        }
        if (numbers.isEmpty()) return error("No order to print");
        String host = request.header("Host");
        String base = host == null ? backend.url() : "http://" + host + "/";
        JsonObject data = new JsonObject();
        data.addProperty("enCryptUrl", printLink(base, String.join(",", numbers), expiry, type));
        return Backend.Reply.json(Backend.envelope(false, "", data));
    }

    /** The print page's link for these orders (numbers joined by commas) and type, valid until expiry (ms). */
    public static String printLink(String base, String orderNumbers, long expiry, String type) {
        String code = Base64.getUrlEncoder().withoutPadding()
                .encodeToString((orderNumbers + "," + expiry).getBytes(StandardCharsets.UTF_8));
        return base + "print/orders?code=" + code + "&type=" + type;
    }

    private synchronized Backend.Reply page(Backend.Request request) {
        String type = request.query.getOrDefault("type", "");
        String[] parts;
        long expiry;
        try {
            parts = new String(Base64.getUrlDecoder().decode(request.query.getOrDefault("code", "")), StandardCharsets.UTF_8).split(",");
            expiry = Long.parseLong(parts[parts.length - 1]);
        } catch (IllegalArgumentException e) {
            return Backend.Reply.html(404, html("Print", "<p>This print link is not valid.</p>"));
        }
        if (!PRINT_TYPES.contains(type)) return Backend.Reply.html(400, html("Print", "<p>Unknown print format.</p>"));
        if (expiry <= System.currentTimeMillis()) return Backend.Reply.html(410, html("Print", "<p>This print link has expired.</p>"));
        String format = type.equals("1") ? "A4" : type.equals("2") ? "A5" : type.equals("100") ? "Label (horizontal)" : "Label (vertical)";
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < parts.length - 1; i++) {
            JsonObject o = find(parts[i]);
            if (o == null) continue;
            rows.append("<section class=\"order\"><h2>").append(escape(parts[i])).append("</h2><p>")
                    .append(escape(AccountArea.string(o, "RECEIVER_FULLNAME"))).append(" &middot; ")
                    .append(escape(AccountArea.string(o, "RECEIVER_PHONE"))).append("<br>")
                    .append(escape(AccountArea.string(o, "RECEIVER_ADDRESS"))).append("<br>")
                    .append(escape(AccountArea.string(o, "PRODUCT_NAME"))).append(" &middot; ")
                    .append(escape(AccountArea.string(o, "MONEY_COLLECTION"))).append("</p></section>");
        }
        return Backend.Reply.html(200, html("Print " + format, rows.toString()));
    }

    private JsonObject find(String number) {
        for (JsonObject o : orders) {
            if (AccountArea.string(o, "ORDER_NUMBER").equals(number)) return o;
        }
        return null;
    }

    /** A day as the app sends it (dd/MM/yyyy, or yyyy-MM-dd), at its first or last millisecond; null when empty. */
    private static Date day(String text, boolean endOfDay) throws ParseException {
        if (text.trim().isEmpty()) return null;
        String t = text.trim();
        SimpleDateFormat format = new SimpleDateFormat(t.contains("/") ? "dd/MM/yyyy" : "yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        Calendar c = Calendar.getInstance();
        c.setTime(format.parse(t.length() > 10 ? t.substring(0, 10) : t));
        if (endOfDay) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MILLISECOND, -1);
        }
        return c.getTime();
    }

    private static Date parse(String systemDate) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(systemDate);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Backend.Reply error(String message) {
        return Backend.Reply.json(Backend.error(message));
    }
}
