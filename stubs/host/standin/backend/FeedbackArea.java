/*
 * Stand-in for the app server's complaint endpoints: api/setting/listCategories?type= (CategoriesModel keys,
 * a bare array ordered by POS) and api/Complain/CreateComplain {GROUPADDRESS_ID, ORDER_NUMBER, CONTENT, TYPE},
 * which keeps each complaint it accepts (complaints()). The inventories are the account stand-in's
 * (api/setting/listInventory, AccountArea).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FeedbackArea {
    /** The category type of complaint kinds, as CreateNewFeedbackViewModel asks for them. */
    private static final int COMPLAINT_TYPE = 5;
    private static final List<JsonObject> COMPLAINTS = new ArrayList<>();

    private final List<JsonObject> categories = new ArrayList<>();

    public FeedbackArea(Backend backend) {
        synchronized (COMPLAINTS) {
            COMPLAINTS.clear();
        }
        for (int i = 1; i <= 4; i++) {
            JsonObject category = new JsonObject();
            category.addProperty("CODE", i);
            category.addProperty("NAME", "Complaint type " + i);
            category.addProperty("DESCRIPTION", "");
            category.addProperty("TYPE", COMPLAINT_TYPE);
            category.addProperty("POS", i);
            categories.add(category);
        }
        backend.route("GET", "api/setting/listCategories", r -> {
            int type;
            try {
                type = Integer.parseInt(r.query.getOrDefault("type", ""));
            } catch (NumberFormatException e) {
                return Backend.Reply.json(Backend.error("type must be a number"));
            }
            JsonArray list = new JsonArray();
            categories.stream().filter(c -> c.get("TYPE").getAsInt() == type)
                    .sorted((a, b) -> Integer.compare(a.get("POS").getAsInt(), b.get("POS").getAsInt()))
                    .forEach(c -> list.add(c.deepCopy()));
            return Backend.Reply.json(list);
        });
        backend.route("POST", "api/Complain/CreateComplain", r -> {
            JsonObject body = r.json();
            String content = AccountArea.string(body, "CONTENT").trim();
            String inventory = AccountArea.string(body, "GROUPADDRESS_ID");
            String type = AccountArea.string(body, "TYPE");
            if (content.isEmpty()) return Backend.Reply.json(Backend.error("CONTENT is required"));
            if (!inventory.equals("0") && !AccountArea.current().ownInventory(inventory)) {
                return Backend.Reply.json(Backend.error("No such inventory"));
            }
            if (!type.isEmpty() && categories.stream().noneMatch(c -> c.get("TYPE").getAsInt() == COMPLAINT_TYPE
                    && c.get("CODE").getAsString().equals(type))) {
                return Backend.Reply.json(Backend.error("No such complaint type"));
            }
            JsonObject complaint = new JsonObject();
            synchronized (COMPLAINTS) {
                complaint.addProperty("ID", COMPLAINTS.size() + 1);
                complaint.addProperty("CUS_ID", Integer.parseInt(AccountArea.SIGNED_IN));
                complaint.addProperty("GROUPADDRESS_ID", inventory);
                complaint.addProperty("ORDER_NUMBER", AccountArea.string(body, "ORDER_NUMBER"));
                complaint.addProperty("CONTENT", content);
                complaint.addProperty("TYPE", type);
                complaint.addProperty("SYSTEM_DATE", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
                COMPLAINTS.add(complaint);
            }
            return Backend.Reply.json(Backend.envelope(false, "", complaint));
        });
    }

    /** The complaints accepted since the last reset, oldest first. */
    public static List<JsonObject> complaints() {
        synchronized (COMPLAINTS) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject c : COMPLAINTS) copy.add(c.deepCopy());
            return copy;
        }
    }
}
