package com.jalrolix.viettelpost.utils;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.jalrolix.viettelpost.data.model.DeviceContact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Reads and writes the phone's contacts through the ContactsContract provider.
 */
public class ContactsHelper {
    private static ContactsHelper mContactsHelper = null;

    public static ContactsHelper getInstance() {
        if (mContactsHelper == null) {
            mContactsHelper = new ContactsHelper();
        }
        return mContactsHelper;
    }

    /**
     * Emits every phone number of the contacts with its contact's name. The query runs on the
     * subscribing thread; a provider that answers no cursor ends the stream with an error.
     */
    public Observable<List<DeviceContact>> getContacts(final Context context) {
        return Observable.fromCallable(new Callable<List<DeviceContact>>() {
            @Override
            public List<DeviceContact> call() {
                Cursor cursor = context.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.NUMBER},
                        null, null, null);
                if (cursor == null) {
                    throw new IllegalStateException("no contacts provider");
                }
                List<DeviceContact> contacts = new ArrayList<>();
                try {
                    while (cursor.moveToNext()) {
                        String number = cursor.getString(1);
                        if (number == null) continue;
                        DeviceContact contact = new DeviceContact();
                        contact.name = cursor.getString(0);
                        // Numbers are compared with the customers' phones, so the spacing a
                        // contacts app adds is dropped.
                        contact.phoneNumber = number.replaceAll("[\\s\\-.()]", "");
                        contacts.add(contact);
                    }
                } finally {
                    cursor.close();
                }
                return contacts;
            }
        });
    }

    /**
     * Adds a contact (a raw contact on the phone itself) with a name and a mobile number.
     * Returns false when the provider refuses it.
     */
    public boolean insertContact(ContentResolver contentResolver, String name, String phone) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build());
        try {
            contentResolver.applyBatch(ContactsContract.AUTHORITY, ops);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
