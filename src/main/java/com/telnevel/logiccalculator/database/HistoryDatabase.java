/*
 * Gives the app read access to a packaged SQLite database of theory tables, and read and write
 * access to its proposition history. The theory queries return open cursors positioned before the
 * first row, so callers step through them with moveToNext and must close them; history reads build
 * a list and close their own cursor. Writes to the history go through SaveHistoryTask and
 * TrimHistoryTask, each on its own new thread, with no ordering between them.
 */
package com.telnevel.logiccalculator.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class HistoryDatabase extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper {

    public HistoryDatabase(Context context) {
        // Schema version 10; setForcedUpgrade makes SQLiteAssetHelper replace the stored database
        // file with the packaged asset copy when the version changes.
        super(context, "calculator_data.db", null, 10);
        setForcedUpgrade();
    }

    public void trimHistory(int newSize) {
        new Thread(new TrimHistoryTask(this, newSize)).start();
    }

    public Cursor getEquivalenceLaws() {
        SQLiteDatabase database = getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String[] columns = new String[]{"law_id", "law_name"};

        builder.setTables("equivalence_laws");
        Cursor cursor = builder.query(database, columns, null, null, null, null, null);

        // moveToFirst then moveToPrevious leaves the cursor at position -1, before the first row,
        // whether or not any rows came back.
        cursor.moveToFirst();
        cursor.moveToPrevious();

        return cursor;
    }

    public Cursor getEquivalenceExamples(int equivalence_law) {
        SQLiteDatabase database = getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String[] columns = new String[]{"equivalence_name", "equivalence_value"};
        // The int law id is written straight into the where clause; for example, 4 gives
        // "equivalence_law = 4".
        String selection = "equivalence_law = " + equivalence_law;

        builder.setTables("equivalence_examples");
        Cursor cursor = builder.query(database, columns, selection, null, null, null, null);

        cursor.moveToFirst();
        cursor.moveToPrevious();

        return cursor;
    }

    public Cursor getInferenceRules() {
        SQLiteDatabase database = getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String[] columns = new String[]{"inference_name", "inference_value",};

        builder.setTables("inference_rules");
        Cursor cursor = builder.query(database, columns, null, null, null, null, null);

        cursor.moveToFirst();
        cursor.moveToPrevious();

        return cursor;
    }

    public Cursor getLogicOperations() {
        SQLiteDatabase database = getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String[] columns = new String[]{
                "operation_name", "operation_theory",
                "operation_example"};

        builder.setTables("logic_operations");
        Cursor cursor = builder.query(database, columns, null, null, null, null, null);

        cursor.moveToFirst();
        cursor.moveToPrevious();

        return cursor;
    }

    public List getPropositionHistory(int size) {
        SQLiteDatabase database = getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String[] columns = new String[]{"prop_value"};

        String limit = String.valueOf(size);

        builder.setTables("proposition_history");
        // Newest first by rowid, at most size rows; a size of 0 gives an empty list.
        Cursor cursor = builder.query(database, columns, null, null, null, null, "rowid desc", limit);

        cursor.moveToFirst();
        cursor.moveToPrevious();

        List list = new ArrayList();
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public void saveProposition(String proposition) {
        // Returns at once; the write happens later on a new thread.
        new Thread(new SaveHistoryTask(this, proposition)).start();
    }
}
