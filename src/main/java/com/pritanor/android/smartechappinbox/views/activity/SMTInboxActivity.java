/*
 * Shows the inbox screen by setting its layout and, on first creation only, adding the inbox
 * fragment to its container.
 */
package com.pritanor.android.smartechappinbox.views.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.smartechappinbox.R;
import com.pritanor.android.smartechappinbox.views.fragment.SMTInboxFragment;

public final class SMTInboxActivity extends AppCompatActivity {

    private final void addInBoxFragment() {
        try {
            SMTInboxFragment smtInboxFragment = new SMTInboxFragment();
            // commitAllowingStateLoss lets the add go ahead even after state has been saved, and
            // any throw is logged instead of crashing the activity.
            getSupportFragmentManager().beginTransaction().add(R.id.inbox_fragment_container, smtInboxFragment, "InBox").commitAllowingStateLoss();
        } catch (Throwable t){
            SMTLogger.INSTANCE.printStackTrace(t);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smt_inbox_activity);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addInBoxFragment();
        }
    }
}
