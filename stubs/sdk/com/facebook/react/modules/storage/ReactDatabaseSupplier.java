// Stand-in for React Native's AsyncStorage database (the AsyncStorage module left React Native's core and the
// served react-android has no com.facebook.react.modules.storage; its community package is not served
// either). JavaScript's AsyncStorage keeps its key/value pairs in the SQLite database "RKStorage", table
// "catalystLocalStorage"; native code reads them from there.
package com.facebook.react.modules.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ReactDatabaseSupplier extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "RKStorage";
    static final String TABLE_CATALYST = "catalystLocalStorage";
    static final String KEY_COLUMN = "key";
    static final String VALUE_COLUMN = "value";
    private static final int DATABASE_VERSION = 1;
    private static ReactDatabaseSupplier instance;

    private ReactDatabaseSupplier(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized ReactDatabaseSupplier getInstance(Context context) {
        if (instance == null) instance = new ReactDatabaseSupplier(context.getApplicationContext());
        return instance;
    }

    public synchronized SQLiteDatabase get() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CATALYST + " (" + KEY_COLUMN + " TEXT PRIMARY KEY, "
                + VALUE_COLUMN + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
