package com.pritanor.android.smartechappinbox.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.pritanor.android.smartechappinbox.R;
import com.pritanor.android.smartechappinbox.views.fragment.SMTInboxFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SMTInboxActivityTest {
    @Test
    public void opensWithTheInboxInItsContainer() {
        SMTInboxActivity activity = Robolectric.buildActivity(SMTInboxActivity.class).setup().get();
        Fragment inbox = activity.getSupportFragmentManager().findFragmentByTag("InBox");
        assertTrue(inbox instanceof SMTInboxFragment);
        assertEquals(R.id.inbox_fragment_container, inbox.getId());
    }
}
