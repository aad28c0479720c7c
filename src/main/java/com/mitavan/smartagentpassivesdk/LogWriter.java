/*
 * Appends one text entry to a single-column local table, opening and closing the database for each
 * call.
 */
package com.mitavan.smartagentpassivesdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class LogWriter {

    public static SQLiteDatabase database;

    /**
     * Synchronized on the class, so concurrent calls insert one at a time. A fresh helper and
     * connection are opened per call and closed after the insert. tableName must name a table with
     * a "data" column, such as coverageData, internetConnectionData or externalLog.
     * SQLiteDatabase.insert reports failure by returning -1 rather than throwing, and that result
     * is ignored here.
     */
    public static synchronized void insertLog(Context context, String logMessage, String tableName) {
        database = new DatabaseHelper(context).getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("data", logMessage);

        database.insert(tableName, null, contentValues);
        database.close();
    }

}
