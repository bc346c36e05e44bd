package com.jalrolix.viettelpost.print;

import static org.junit.Assert.assertEquals;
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


import standin.backend.Backend;
import standin.backend.OrderArea;
import standin.printing.SystemPrintService;

/**
 * One order printed: SinglePrintActivity gets a sent-label link (type=100) and reloads it as A4 or
 * A5 by rewriting the type, then prints or shares the link shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = SystemPrintService.class)
public class SinglePrintActivityTest {
    private String link;
    private SinglePrintActivity activity;

    @Before
    public void setUp() {
        Backend backend = Backend.start();
        SystemPrintService.clear();
        link = OrderArea.printLink(backend.url(), "ORD00001", System.currentTimeMillis() + 86_400_000L, "100");
        activity = Robolectric.buildActivity(SinglePrintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SinglePrintActivity.class).putExtra("mLink", link))
                .setup().get();
    }

    private String shownUrl() {
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private String shared() {
        activity.findViewById(R.id.txt_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void switchesTheLabelLinkToA5AndSharesTheLinkShown() {
        assertEquals(link, shownUrl());
        activity.findViewById(R.id.rb_print_a5).performClick();
        String a5 = link.replace("type=100", "type=2");
        assertEquals(a5, shownUrl());
        assertEquals(activity.getString(R.string.print_a5) + ": " + a5, shared());
    }

    @Test
    public void theLabelAndA4ChoicesRewriteFromTheReceivedLink() {
        activity.findViewById(R.id.rb_print_a5).performClick();
        activity.findViewById(R.id.rb_print_lable).performClick();
        assertEquals(link, shownUrl());
        activity.findViewById(R.id.rb_print_a4).performClick();
        assertEquals(link.replace("type=100", "type=1"), shownUrl());
        activity.findViewById(R.id.tv_print).performClick();
        assertEquals(1, SystemPrintService.jobs().size());
        assertEquals("print", SystemPrintService.jobs().get(0).name);
    }
}
