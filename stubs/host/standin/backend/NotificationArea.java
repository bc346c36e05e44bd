/*
 * Stand-in for the notification host the notification centre reads (UserController, AppApi): the list with
 * its type filter (notification?ofs&size&type...), the topic and public lists (offset&size), marking one
 * seen (public/seen/{id}) and deleting one (public/{id} for type 0, topic/{id} for the others). It holds
 * the notifications, newest first; type 0 is public (also shown to a caller without a Bearer token), the
 * other types (2 promotion, 3 order, 4 wallet, 8 receiver orders) are the signed-in user's topics.
 * Lists answer {items, total}; the seen and delete calls answer {code, message}, as the chat host does.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class NotificationArea {
    private static final int[] SEED_TYPES = {0, 2, 3, 4, 8};
    private static NotificationArea current;

    /** Newest first; each in the keys of order.model.Notification: id, type, status (0 unread, 1 read), title, content. */
    private final List<JsonObject> notifications = new ArrayList<>();
    private int lastId;

    public NotificationArea(Backend backend) {
        current = this;
        for (int i = 1; i <= 60; i++) {
            add(SEED_TYPES[i % SEED_TYPES.length], "Notification " + i, "Content " + i, i % 3 == 0 ? 1 : 0);
        }
        backend.route("GET", "notification/v1.0/notification", r -> {
            List<Integer> types = new ArrayList<>();
            for (String type : r.query.getOrDefault("type", "").split(",")) {
                if (!type.isEmpty()) types.add(Integer.parseInt(type));
            }
            boolean all = types.isEmpty() || types.contains(0);
            boolean signedIn = signedIn(r);
            return page(r.query.get("ofs"), r.query.get("size"),
                    n -> (signedIn || type(n) == 0) && (all || types.contains(type(n))));
        });
        backend.route("GET", "notification/v1.0/topic", r -> signedIn(r)
                ? page(r.query.get("offset"), r.query.get("size"), n -> type(n) != 0)
                : unauthorized());
        backend.route("GET", "notification/v1.0/public", r -> page(r.query.get("offset"), r.query.get("size"), n -> type(n) == 0));
        backend.route("GET", "notification/v1.0/public/seen/{id}", r -> {
            JsonObject n = find(r.params.get("id"));
            if (n == null) return code(404, "No such notification");
            n.addProperty("status", 1);
            return code(200, "OK");
        });
        backend.route("DELETE", "notification/v1.0/public/{id}", r -> delete(r, true));
        backend.route("DELETE", "notification/v1.0/topic/{id}", r -> delete(r, false));
    }

    /** The area as the last start or reset of the backend made it. */
    public static NotificationArea current() {
        return current;
    }

    /** Adds a notification as the push server would when it sends one; returns its id. */
    public synchronized String add(int type, String title, String content, int status) {
        JsonObject n = new JsonObject();
        String id = String.valueOf(++lastId);
        n.addProperty("id", id);
        n.addProperty("type", type);
        n.addProperty("status", status);
        n.addProperty("title", title);
        n.addProperty("content", content);
        notifications.add(0, n);
        return id;
    }

    /** A copy of the notifications held, newest first. */
    public synchronized List<JsonObject> notifications() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject n : notifications) copy.add(n.deepCopy());
        return copy;
    }

    private synchronized Backend.Reply page(String offset, String size, Predicate<JsonObject> filter) {
        int from, count;
        try {
            from = Integer.parseInt(offset);
            count = Integer.parseInt(size);
        } catch (RuntimeException e) {
            return Backend.Reply.status(400, message(400, "offset and size must be numbers"));
        }
        if (from < 0 || count <= 0) return Backend.Reply.status(400, message(400, "offset must be >= 0 and size > 0"));
        JsonArray items = new JsonArray();
        int total = 0;
        for (JsonObject n : notifications) {
            if (!filter.test(n)) continue;
            if (total >= from && items.size() < count) items.add(n.deepCopy());
            total++;
        }
        JsonObject reply = new JsonObject();
        reply.add("items", items);
        reply.addProperty("total", total);
        return Backend.Reply.json(reply);
    }

    private synchronized Backend.Reply delete(Backend.Request request, boolean isPublic) {
        JsonObject n = find(request.params.get("id"));
        if (n == null || (type(n) == 0) != isPublic) return code(404, "No such notification");
        if (!isPublic && !signedIn(request)) return unauthorized();
        notifications.remove(n);
        return code(200, "OK");
    }

    private JsonObject find(String id) {
        for (JsonObject n : notifications) {
            if (n.get("id").getAsString().equals(id)) return n;
        }
        return null;
    }

    private static int type(JsonObject n) {
        return n.get("type").getAsInt();
    }

    /** The app sends "Authorization: Bearer <token>" only while someone is signed in. */
    private static boolean signedIn(Backend.Request request) {
        String auth = request.header("Authorization");
        return auth != null && auth.startsWith("Bearer ") && auth.length() > "Bearer ".length();
    }

    private static Backend.Reply unauthorized() {
        return Backend.Reply.status(401, message(401, "Unauthorized"));
    }

    private static Backend.Reply code(int code, String text) {
        return Backend.Reply.status(code, message(code, text));
    }

    private static JsonObject message(int code, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", text);
        return reply;
    }
}
