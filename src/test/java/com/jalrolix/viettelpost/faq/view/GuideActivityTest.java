package com.jalrolix.viettelpost.faq.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.WebViewActivity;
import com.jalrolix.viettelpost.utils.Config;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user guide as OpenUserManual opens it: entries from Config.featured (those for versions after
 * 820 dropped); a "link" entry opens the in-app browser.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class GuideActivityTest {

    @After
    public void tearDown() {
        Config.featured = "";
    }

    @Test
    public void guideListsEntriesAndALinkOpensTheBrowser() {
        Config.featured = "[{\"id\":\"1\",\"title\":\"Create an order\",\"link\":\"http://localhost/guide/1\",\"target\":\"link\",\"version\":800},"
                + "{\"id\":\"2\",\"title\":\"Later feature\",\"link\":\"http://localhost/guide/2\",\"target\":\"link\",\"version\":900}]";
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = guide.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Create an order", ((TextView) row.itemView.findViewById(android.R.id.text1)).getText().toString());

        row.itemView.performClick();
        Intent browser = shadowOf(guide).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://localhost/guide/1", browser.getStringExtra("web_url"));
        assertEquals("Create an order", browser.getStringExtra("web_title"));
    }
}
