// Stand-in for Tingyun APM's NBSSQLiteInstrumentation (not served): hands on to the real SQLiteDatabase call.
package com.networkbench.agent.impl.instrumentation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class NBSSQLiteInstrumentation {
    public static void execSQL(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }

    public static Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }
}
