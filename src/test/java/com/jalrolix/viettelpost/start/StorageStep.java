package com.jalrolix.viettelpost.start;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.react.modules.storage.ReactDatabaseSupplier;

/**
 * storage:KEY=VALUE  JavaScript's AsyncStorage.setItem(KEY, VALUE): the pair goes into AsyncStorage's database
 * (ReactDatabaseSupplier, table catalystLocalStorage), where native code reads it.
 */
public class StorageStep implements Start.Step {
    @Override
    public void run(Start start, String arg) {
        int eq = arg.indexOf('=');
        ContentValues item = new ContentValues();
        item.put("key", arg.substring(0, eq));
        item.put("value", arg.substring(eq + 1));
        ReactDatabaseSupplier.getInstance(start.application()).get()
                .insertWithOnConflict("catalystLocalStorage", null, item, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
