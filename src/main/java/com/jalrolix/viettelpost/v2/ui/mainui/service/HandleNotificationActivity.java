/*
 * Opened from a notification tap, reads the notification's extras and either launches the matching
 * screen or closes. With no extras it finishes at once, and without a "type" extra it opens
 * MainUiActivity. Otherwise the type string selects the route. The ref extra carries a URI whose
 * groupaddressid parameter or survey marker picks the target.
 */
package com.jalrolix.viettelpost.v2.ui.mainui.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;

import com.jalrolix.viettelpost.account.view.ListAddressActivity;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.v2.ui.mainui.MainUiActivity;

public class HandleNotificationActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        if (!getIntent().hasExtra("type")) {
            startActivity(new Intent(HandleNotificationActivity.this, MainUiActivity.class));
            finish();
        } else {
            // The two-argument getString yields "" for a missing or null extra, so ref and type
            // are never null and the contains calls below can run directly.
            String ref = bundle.getString("ref", "");
            String type = bundle.getString("type", "");
            String msg = bundle.getString("message", "");
            String title = bundle.getString("title", "");
            switch (type) {
                case "0":
                    if (!TextUtils.isEmpty(ref)) {
                        // Type 0 opens ref with any app that handles ACTION_VIEW; finish runs only
                        // after a successful start, so when no app matches, the exception is
                        // logged and this activity stays open.
                        android.content.Intent i = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(ref));
                        try {
                            startActivity(i);
                            finish();
                        } catch (android.content.ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "4":
                    // Each type 4 path that launches nothing, such as a ref without groupaddressid
                    // or an empty code, breaks without calling finish.
                    if (!isFinishing()) {
                        if (ref.contains("groupaddressid")) {
                            Uri uri = Uri.parse(ref);
                            // For a ref ending in ?groupaddressid=12 the query parameter gives
                            // code "12", which ListAddressActivity receives as
                            // INVENTORY_PARTNER_GROUPID.
                            String code = uri.getQueryParameter("groupaddressid");
                            if (!TextUtils.isEmpty(code)) {
                                Intent intent = new Intent(HandleNotificationActivity.this, ListAddressActivity.class);
                                intent.putExtra("INVENTORY_PARTNER_GROUPID", code);
                                startActivity(intent);
                                finish();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    break;
                case "5":
                    if (!TextUtils.isEmpty(ref)) {
                        if (ref.contains("groupaddressid")) {
                            // Unlike type 4, spaces are stripped before parsing, so
                            // ?groupaddressid= 12 becomes ?groupaddressid=12 and the code read is
                            // "12".
                            Uri uri = Uri.parse(ref.trim().replaceAll(" ", ""));
                            String groupCode = uri.getQueryParameter("groupaddressid");
                            if (!TextUtils.isEmpty(groupCode)) {
                                Intent i = new Intent(HandleNotificationActivity.this, ListAddressActivity.class);
                                i.putExtra("INVENTORY_PARTNER_GROUPID", groupCode);
                                startActivity(i);
                                finish();
                            }

                        } else if (ref.contains("survey")) {
                            Intent intent = new Intent(HandleNotificationActivity.this, MainUiActivity.class);
                            // The survey route starts MainUiActivity with its declared parent
                            // activities placed beneath it in the task.
                            TaskStackBuilder.create(this)
                                    .addNextIntentWithParentStack(intent)
                                    .startActivities();
                            finish();
                        }
                    }
                    break;
                case "8":
                    // Type 8 forwards a fixed ref marker plus the type, and MainUiActivity reads
                    // these to choose its screen. Unknown types close with nothing launched.
                    Intent intent = new Intent(HandleNotificationActivity.this, MainUiActivity.class);
                    intent.putExtra("ref", "SHOW_MANAGER_RECEIVER_ORDER");
                    intent.putExtra("type", type);
                    startActivity(intent);
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        }
    }
}
