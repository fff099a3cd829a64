/*
 * Keeps favourite movies in a local SQLite table so the app can store them, look them up and
 * remove them. On the first open, the helper creates the table with id as the primary key.
 * addFavourite inserts rows the caller builds, and the lookup and removal both match on id.
 */
package com.dorrorio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Help_Database extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "favourite.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_FAVOURITE = "favourite";

    public Help_Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the TEXT primary key, so a second row with the same id is rejected and the table
        // holds at most one row per id.
        db.execSQL("CREATE TABLE " + TABLE_FAVOURITE + " (id TEXT PRIMARY KEY, title TEXT, image TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addFavourite(String table, ContentValues values, String nullColumnHack) {
        // When a row breaks a constraint, such as a duplicate id, insert returns -1 instead of
        // throwing, and that result is dropped here.
        getWritableDatabase().insert(table, nullColumnHack, values);
    }

    public boolean getFavouriteById(String id) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_FAVOURITE, new String[]{"id"}, "id = ?", new String[]{id}, null, null, null)) {
            // True when at least one row has this id; the cursor is closed on leaving the try
            // block.
            return cursor.getCount() > 0;
        }
    }

    public void removeFavouriteById(String id) {
        getWritableDatabase().delete(TABLE_FAVOURITE, "id = ?", new String[]{id});
    }
}
