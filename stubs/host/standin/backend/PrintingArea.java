/*
 * Stand-in for the cloud printing service (the address given to PrintService.registerCloudPrinting): it takes
 * the print jobs of REMOTE printers, {uri, template, model:[...]}, as HttpPrinterTransporter posts them, and
 * keeps them in order (jobs()).
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class PrintingArea {
    private static final List<JsonObject> JOBS = new ArrayList<>();

    public PrintingArea(Backend backend) {
        synchronized (JOBS) {
            JOBS.clear();
        }
        backend.route("POST", "print", request -> {
            JsonObject job = request.json();
            if (!job.has("uri") || !job.has("model") || !job.get("model").isJsonArray()) {
                return Backend.Reply.status(400, Backend.error("A print job needs uri and model"));
            }
            synchronized (JOBS) {
                JOBS.add(job);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "queued");
            reply.addProperty("pages", job.getAsJsonArray("model").size());
            return Backend.Reply.json(reply);
        });
    }

    /** The print jobs received since the last reset, oldest first. */
    public static List<JsonObject> jobs() {
        synchronized (JOBS) {
            return new ArrayList<>(JOBS);
        }
    }
}
