/*
 * Receives notification taps and routes them by the "type" extra. Types 2 and 8 open MainActivity
 * on the receiver-order view. Every path ends in finish(), so this screen never stays on the back
 * stack.
 */
package com.jalrolix.viettelpost.service;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.activity.MainActivity;

public class HandleNotificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        // A missing "type" falls back to "", which matches no case and only finishes.
        switch (bundle.getString("type", "")) {
            case "2":
            case "8":
                // Chuyển đến trang used
                gotoUsedPage();
                break;
        }
        finish();
    }

    private void gotoUsedPage() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("ref", "SHOW_MANAGER_RECEIVER_ORDER");
        // The type is set to "8" even when "2" arrived, so MainActivity sees one value for both.
        intent.putExtra("type", "8");
        // Starts MainActivity together with any parent activities declared for it, so Back has a
        // normal path.
        TaskStackBuilder.create(HandleNotificationActivity.this)
                .addNextIntentWithParentStack(intent)
                .startActivities();
    }
}
