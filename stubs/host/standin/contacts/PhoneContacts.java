/*
 * Stand-in for the phone's contacts app provider (authority com.android.contacts), for the tests and the
 * start command: raw contacts and their data rows (a structured name, phone numbers) in memory, read back
 * through the phones table (ContactsContract.CommonDataKinds.Phone.CONTENT_URI: display name and number, all or
 * those of one contact: "contact_id = ?") and the contacts table (ContactsContract.Contacts.CONTENT_URI, or one
 * contact by id: id, display name, has phone number), where a contact is its one raw contact.
 * Only the URIs the app reads and writes are served; batches run through ContentProvider.applyBatch.
 */
package standin.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PhoneContacts extends ContentProvider {
    private final List<Long> rawContacts = new ArrayList<>();
    private final List<ContentValues> data = new ArrayList<>();

    /** Puts the provider on the phone, holding the given contacts (name, number, name, number ...). */
    public static PhoneContacts install(String... nameAndNumber) {
        PhoneContacts provider = Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        for (int i = 0; i + 1 < nameAndNumber.length; i += 2) provider.add(nameAndNumber[i], nameAndNumber[i + 1]);
        return provider;
    }

    /** A contact as the contacts app would save it, with its numbers (none or several). */
    public synchronized void add(String name, String... numbers) {
        long raw = ContentUris.parseId(insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        ContentValues nameRow = new ContentValues();
        nameRow.put(ContactsContract.Data.RAW_CONTACT_ID, raw);
        nameRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        nameRow.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name);
        insert(ContactsContract.Data.CONTENT_URI, nameRow);
        for (String number : numbers) {
            ContentValues phoneRow = new ContentValues();
            phoneRow.put(ContactsContract.Data.RAW_CONTACT_ID, raw);
            phoneRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            phoneRow.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
            insert(ContactsContract.Data.CONTENT_URI, phoneRow);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean contacts = uri.toString().startsWith(ContactsContract.Contacts.CONTENT_URI.toString());
        if (!contacts && !uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) return null;
        Map<Long, String> names = new HashMap<>();
        for (ContentValues row : data) {
            if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(row.getAsString(ContactsContract.Data.MIMETYPE))) {
                names.put(row.getAsLong(ContactsContract.Data.RAW_CONTACT_ID), row.getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
            }
        }
        if (contacts) return contacts(uri.equals(ContactsContract.Contacts.CONTENT_URI) ? null : ContentUris.parseId(uri), names);
        String[] columns = projection != null ? projection : new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : data) {
            if (!ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(row.getAsString(ContactsContract.Data.MIMETYPE))) continue;
            if (selection != null && !row.getAsString(ContactsContract.Data.RAW_CONTACT_ID).equals(selectionArgs[0])) continue;
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                if (columns[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) values[i] = names.get(row.getAsLong(ContactsContract.Data.RAW_CONTACT_ID));
                else values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** The contacts table: every contact, or the one with that id. */
    private MatrixCursor contacts(Long id, Map<Long, String> names) {
        MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
        for (long raw : rawContacts) {
            if (id != null && id != raw) continue;
            int phones = 0;
            for (ContentValues row : data) {
                if (row.getAsLong(ContactsContract.Data.RAW_CONTACT_ID) == raw
                        && ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(row.getAsString(ContactsContract.Data.MIMETYPE))) phones = 1;
            }
            cursor.addRow(new Object[]{raw, names.get(raw), phones});
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (uri.equals(ContactsContract.RawContacts.CONTENT_URI)) {
            long id = rawContacts.size() + 1;
            rawContacts.add(id);
            return ContentUris.withAppendedId(uri, id);
        }
        if (uri.equals(ContactsContract.Data.CONTENT_URI)) {
            Long raw = values.getAsLong(ContactsContract.Data.RAW_CONTACT_ID);
            if (raw == null || !rawContacts.contains(raw)) throw new IllegalArgumentException("no raw contact " + raw);
            data.add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, data.size());
        }
        throw new IllegalArgumentException("unknown URI " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
