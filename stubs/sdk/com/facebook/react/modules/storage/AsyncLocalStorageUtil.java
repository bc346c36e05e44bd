// Stand-in for React Native's AsyncStorage helper (see ReactDatabaseSupplier): reads one stored item.
package com.facebook.react.modules.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class AsyncLocalStorageUtil {
    /** The value JavaScript stored under key, or null. */
    public static String getItemImpl(SQLiteDatabase db, String key) {
        try (Cursor cursor = db.query(ReactDatabaseSupplier.TABLE_CATALYST,
                new String[]{ReactDatabaseSupplier.VALUE_COLUMN},
                ReactDatabaseSupplier.KEY_COLUMN + "=?", new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
