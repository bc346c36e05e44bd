package com.jalrolix.viettelpost.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.jalrolix.ViettelPost.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.backend.Backend;
import standin.backend.OrderArea;
import standin.printing.SystemPrintService;

/** A print page: PrintActivity shows the link's page and hands it to the system print service. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = SystemPrintService.class)
public class PrintActivityTest {
    private String link;
    private PrintActivity activity;

    @Before
    public void setUp() {
        Backend backend = Backend.start();
        SystemPrintService.clear();
        link = OrderArea.printLink(backend.url(), "ORD00001", System.currentTimeMillis() + 86_400_000L, "2");
        activity = Robolectric.buildActivity(PrintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrintActivity.class).putExtra("mLink", link)).setup().get();
    }

    @Test
    public void printsTheLinkedPageThroughThePrintService() {
        WebView page = activity.findViewById(R.id.web_view);
        assertEquals(link, shadowOf(page).getLastLoadedUrl());
        activity.findViewById(R.id.tv_print).performClick();
        List<SystemPrintService.Job> jobs = SystemPrintService.jobs();
        assertEquals(1, jobs.size());
        assertEquals("print", jobs.get(0).name);
    }

    @Test
    public void sharesTheLinkLabelledWithItsFormat() {
        activity.findViewById(R.id.txt_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(activity.getString(R.string.print_a5) + ": " + link));
    }
}
