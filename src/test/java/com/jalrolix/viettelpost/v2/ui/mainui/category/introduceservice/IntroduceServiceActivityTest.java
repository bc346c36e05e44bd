package com.jalrolix.viettelpost.v2.ui.mainui.category.introduceservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.WebViewActivity;
import com.jalrolix.viettelpost.utils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroduceServiceActivityTest {
    /** Opened as OpenIntroduceVTP opens it: the slides advance every introduceTime seconds and wrap; "view more" opens the slide's page. */
    @Test
    public void slidesAdvanceAndViewMoreOpensThePage() {
        Config.introduceTime = 2;
        Config.introduceService = "[{\"image\":\"file:///a.png\",\"link\":\"https://intro.example/a\",\"title\":\"A\"},"
                + "{\"image\":\"file:///b.png\",\"link\":\"https://intro.example/b\",\"title\":\"B\",\"buttonColor\":\"#ff0000\"}]";
        IntroduceServiceActivity activity = Robolectric.buildActivity(IntroduceServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntroduceServiceActivity.class)).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_banner);
        assertEquals(0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, pager.getCurrentItem());

        Fragment slide = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_banner + ":1");
        slide.getView().findViewById(R.id.tv_view_more).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://intro.example/b", page.getStringExtra("web_url"));
        assertEquals("B", page.getStringExtra("web_title"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, pager.getCurrentItem());
    }

    /** After a rotation the pager restores its slides itself; "view more" on one still opens the slide's page. */
    @Test
    public void viewMoreOpensThePageAfterARotation() {
        Config.introduceService = "[{\"image\":\"file:///a.png\",\"link\":\"https://intro.example/a\",\"title\":\"A\"}]";
        ActivityController<IntroduceServiceActivity> controller = Robolectric.buildActivity(IntroduceServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntroduceServiceActivity.class)).setup().recreate();
        IntroduceServiceActivity activity = controller.get();
        Fragment slide = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_banner + ":0");
        slide.getView().findViewById(R.id.tv_view_more).performClick();
        assertEquals("https://intro.example/a", shadowOf(activity).getNextStartedActivity().getStringExtra("web_url"));
    }
}
