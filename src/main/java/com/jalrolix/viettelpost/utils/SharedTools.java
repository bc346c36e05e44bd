/*
 * Opens the system share chooser with a plain-text message, titled by the print_share_using string
 * resource of the given activity.
 */
package com.jalrolix.viettelpost.utils;

import android.app.Activity;

import androidx.core.app.ShareCompat;

import com.jalrolix.ViettelPost.R;

public class SharedTools {
    public static void shareText(Activity activity, String message) {
        ShareCompat.IntentBuilder.from(activity).setText(message)
                .setType("text/plain")
                .setChooserTitle(activity.getResources().getString(R.string.print_share_using))
                .startChooser();
    }
}
