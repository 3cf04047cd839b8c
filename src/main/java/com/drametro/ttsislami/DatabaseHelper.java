/*
 * SQLite helper for the game database. onCreate makes a score table keyed by level ID and a
 * history table that holds saved board state, help count and hints used. The helper methods delete
 * one history row or return cursors for inclusive ID ranges. onUpgrade is empty, so raising the
 * version leaves existing tables as they are.
 */
package com.drametro.ttsislami;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, int version) {
        super(context, "ttsislami.db", null, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("create table game_table (ID INTEGER PRIMARY KEY, NILAI INTEGER)");
        db.execSQL("create table history_table (ID INTEGER PRIMARY KEY, PUZZLEARRAY TEXT, HELPINT INTEGER, HELPINT_USED INTEGER, PUZZLEARRAYRIGHT TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final int deleteHistory(String id) {
        // Returns the number of rows deleted: 0 if no history exists for that ID, at most 1
        // because ID is the primary key.
        return getWritableDatabase().delete("history_table", "ID = ?", new String[] { id });
    }

    public final Cursor getScores(String from, String to) {
        // Bounds are bound as arguments and BETWEEN includes both ends; the caller must close the
        // returned cursor.
        return getWritableDatabase().rawQuery("select ID, NILAI from game_table where ID between ? and ?", new String[] { from, to });
    }

    public final Cursor getHistoryIds(String from, String to) {
        return getWritableDatabase().rawQuery("select ID from history_table where ID between ? and ?", new String[] { from, to });
    }
}
