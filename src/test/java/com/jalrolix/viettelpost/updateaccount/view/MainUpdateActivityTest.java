package com.jalrolix.viettelpost.updateaccount.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account update flow: its title and page counter, and the back button closing it from the first page. */
@RunWith(RobolectricTestRunner.class)
public class MainUpdateActivityTest {

    @Test
    public void theFlowShowsItsCounterAndBackCloses() {
        MainUpdateActivity activity = Robolectric.buildActivity(MainUpdateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2", activity.binding.tvNumber.getText().toString());
        assertEquals(activity.getString(com.jalrolix.ViettelPost.R.string.account_info_title_rule_product),
                activity.binding.tvHeader.getText().toString());
        activity.binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
