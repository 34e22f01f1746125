/*
 * Opens the local SQLite file Drive.db at schema version 1 and, on first creation, makes the
 * single table drive with an integer id and a serialized blob per row. A non-null db always takes
 * the instrumented execSQL branch.
 */
package telnezo.yycarofdriver.Session;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

/**
 * 代驾订单信息数据库
 */
@NBSInstrumented
public class DriveDbHelper extends SQLiteOpenHelper{

    public DriveDbHelper(Context context) {
        super(context, "Drive.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        /**
         * id为代驾订单创建的时间戳
         */
        String sql = "CREATE TABLE drive (id INTEGER,obj BLOB);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /**
     * Does nothing, so raising the version passed to super would leave the existing table and rows
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
