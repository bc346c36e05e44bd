/*
 * Stand-in for the phone's system print service, as a Robolectric shadow of PrintManager: print(...) hands the
 * job to it (kept here, with the document adapter the app gave) and getPrintJobs() lists what it holds. For the
 * tests and the start command (@Config(shadows = SystemPrintService.class)).
 */
package standin.printing;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(PrintManager.class)
public class SystemPrintService {
    /** One job handed to the print service. */
    public static final class Job {
        public final String name;
        public final PrintDocumentAdapter document;

        Job(String name, PrintDocumentAdapter document) {
            this.name = name;
            this.document = document;
        }
    }

    private static final List<Job> jobs = new ArrayList<>();

    /** The jobs the app has sent since the last clear(). */
    public static synchronized List<Job> jobs() {
        return new ArrayList<>(jobs);
    }

    public static synchronized void clear() {
        jobs.clear();
    }

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        synchronized (SystemPrintService.class) {
            jobs.add(new Job(printJobName, documentAdapter));
        }
        return null;
    }

    @Implementation
    protected List<PrintJob> getPrintJobs() {
        return new ArrayList<>();
    }
}
