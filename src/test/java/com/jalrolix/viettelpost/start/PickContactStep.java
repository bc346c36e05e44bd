package com.jalrolix.viettelpost.start;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * pickContact:NAME — the phone's contact picker (ACTION_PICK on the contacts) that the screen in front opened: the
 * user picks the contact with that name from the phone's contacts (see contacts:), or backs out (no NAME). The
 * result goes to the React context as React Native's host activity passes it on.
 */
public class PickContactStep implements Start.Step {
    @Override
    public void run(Start start, String name) throws Exception {
        Activity activity = start.activity();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        if (picker == null || !Intent.ACTION_PICK.equals(picker.intent.getAction())) {
            throw new IllegalStateException("no contact picker was opened");
        }
        Uri picked = null;
        try (Cursor contacts = activity.getContentResolver().query(picker.intent.getData(), null, null, null, null)) {
            while (contacts != null && contacts.moveToNext()) {
                if (name.equals(contacts.getString(contacts.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)))) {
                    picked = ContentUris.withAppendedId(picker.intent.getData(), contacts.getLong(contacts.getColumnIndexOrThrow(ContactsContract.Contacts._ID)));
                    break;
                }
            }
        }
        if (!name.isEmpty() && picked == null) throw new IllegalArgumentException("no contact '" + name + "' on the phone");
        System.out.println("   contact picker (request " + picker.requestCode + ") answered: " + (picked == null ? "back" : picked));
        JsStep.context(start).onActivityResult(activity, picker.requestCode,
                picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, picked == null ? null : new Intent().setData(picked));
    }
}
