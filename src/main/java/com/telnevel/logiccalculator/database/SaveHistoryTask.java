/*
 * Saves one proposition to the history on a worker thread, keeping each value at most once.
 */
package com.telnevel.logiccalculator.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

class SaveHistoryTask implements Runnable {

    final HistoryDatabase database;
    final String proposition;

    SaveHistoryTask(HistoryDatabase database, String proposition) {
        this.database = database;
        this.proposition = proposition;
    }

    @Override
    public void run() {
        SQLiteDatabase writableDatabase = database.getWritableDatabase();
        // Deleting any earlier copy before inserting moves a repeated proposition to the newest
        // rowid instead of storing it twice.
        writableDatabase.delete("proposition_history", "prop_value = ?", new String[]{proposition});

        ContentValues currentRegister = new ContentValues();
        currentRegister.put("prop_value", proposition);

        writableDatabase.insert("proposition_history", null, currentRegister);
    }
}
