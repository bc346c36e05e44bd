/*
 * Stand-in for the partner host's customer endpoints (RestfulApi, "Authorization: Bearer <token>"): the
 * receivers of the signed-in sender, paged (order/v1.0/sender/receivers?ofs&size -> {total, data}), and the
 * suggestions for a search text (order/v1.0/receiver/_suggest?q -> {items}, matching name or phone). Each
 * customer is in the keys of SenderModel / SuggestReceiverModel: name, phone, addr, province, district, ward.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PartnerArea {
    private static PartnerArea current;

    private final List<JsonObject> customers = new ArrayList<>();

    public PartnerArea(Backend backend) {
        current = this;
        for (int i = 1; i <= 60; i++) {
            // Customers 59 and 60 share a phone, as two receivers of one household would.
            add("Customer " + i, String.format(Locale.US, "09310%05d", Math.min(i, 59)), i + " Main Street", 1, 11, 111);
        }
        backend.route("GET", "order/v1.0/sender/receivers", r -> {
            if (!signedIn(r)) return unauthorized();
            int ofs, size;
            try {
                ofs = Integer.parseInt(r.query.get("ofs"));
                size = Integer.parseInt(r.query.get("size"));
            } catch (RuntimeException e) {
                return Backend.Reply.status(400, message("ofs and size must be numbers"));
            }
            if (ofs < 0 || size <= 0) return Backend.Reply.status(400, message("ofs must be >= 0 and size > 0"));
            JsonArray data = new JsonArray();
            synchronized (this) {
                for (int i = ofs; i < customers.size() && i < ofs + size; i++) data.add(customers.get(i).deepCopy());
                JsonObject reply = new JsonObject();
                reply.addProperty("total", customers.size());
                reply.add("data", data);
                return Backend.Reply.json(reply);
            }
        });
        backend.route("GET", "order/v1.0/receiver/_suggest", r -> {
            if (!signedIn(r)) return unauthorized();
            String q = r.query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            JsonArray items = new JsonArray();
            synchronized (this) {
                for (JsonObject c : customers) {
                    if (!q.isEmpty() && (c.get("name").getAsString().toLowerCase(Locale.ROOT).contains(q)
                            || c.get("phone").getAsString().contains(q))) items.add(c.deepCopy());
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("items", items);
            return Backend.Reply.json(reply);
        });
    }

    /** The area as the last start or reset of the backend made it. */
    public static PartnerArea current() {
        return current;
    }

    /** Adds a receiver to the signed-in sender's customers, as creating an order for them would. */
    public synchronized void add(String name, String phone, String addr, int province, int district, int ward) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("phone", phone);
        c.addProperty("addr", addr);
        c.addProperty("province", province);
        c.addProperty("district", district);
        c.addProperty("ward", ward);
        customers.add(c);
    }

    private static boolean signedIn(Backend.Request request) {
        String auth = request.header("Authorization");
        return auth != null && auth.startsWith("Bearer ") && !auth.substring(7).trim().isEmpty() && !auth.endsWith("null");
    }

    private static Backend.Reply unauthorized() {
        return Backend.Reply.status(401, message("Unauthorized"));
    }

    private static JsonObject message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return reply;
    }
}
