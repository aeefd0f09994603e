/*
 * Deletes history rows on a worker thread until only the keepCount newest by rowid remain.
 */
package com.telnevel.logiccalculator.database;

import android.database.sqlite.SQLiteDatabase;

class TrimHistoryTask implements Runnable {

    final HistoryDatabase database;
    final int keepCount;

    TrimHistoryTask(HistoryDatabase database, int keepCount) {
        this.database = database;
        this.keepCount = keepCount;
    }

    @Override
    public void run() {
        SQLiteDatabase writeDb = database.getWritableDatabase();
        // Keeps only the most recent entries.
        String deleteQuery = "rowid not in(select rowid from proposition_history " +
                "order by rowid desc limit " + keepCount + ")";
        // Example: keepCount 3 with rowids 1 to 5 keeps 3, 4 and 5 and deletes 1 and 2; keepCount
        // 0 deletes every row.
        writeDb.delete("proposition_history", deleteQuery, null);
    }
}
