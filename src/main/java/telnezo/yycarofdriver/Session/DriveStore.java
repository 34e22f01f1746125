/*
 * Stores DriveLocaInfoBean objects as Java-serialized blobs in the drive table, with each bean's
 * date stamp as its id, and reads or clears them all at once. getInstance hands out one shared
 * instance, but the constructor is public, so callers can make more, each with its own helper.
 * insert and deleteAll close the database after writing, while loadAll closes only its cursor.
 */
package telnezo.yycarofdriver.Session;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriveLocaInfoBean;

/**
 * 代驾信息以及其他信息存储
 */
@NBSInstrumented
public class DriveStore {

    private DriveDbHelper dbHelper;

    private static DriveStore instance;

    /**
     * Creates the instance at most once, inside the class lock; later calls ignore their context
     * argument and return the first instance.
     */
    public static DriveStore getInstance(Context context) {
        if (instance == null) {
            synchronized (DriveStore.class) {
                if (instance == null) {
                    instance = new DriveStore(context);
                }
            }
        }
        return instance;
    }

    public DriveStore(Context context) {
        dbHelper = new DriveDbHelper(context);
    }

    public void insert(DriveLocaInfoBean driveLocaInfoBean) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        byte[] bytes = null;
        try {
            // If serialization throws, bytes stays null and the row is still inserted with a null
            // obj.
            bytes = ObjectSerializer.serialize(driveLocaInfoBean);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The table has no key constraint, so two beans with the same date stamp give two rows.
        db.execSQL("INSERT INTO drive(id,obj)values(?,?)", new Object[]{driveLocaInfoBean.getDateStamp(), bytes});
        db.close();
    }

    public List<DriveLocaInfoBean> loadAll() {
        List<DriveLocaInfoBean> driveInfos = new ArrayList<>();
        if (driveInfos != null && driveInfos.size() > 0) {
            driveInfos.clear();
        }
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = null;
        // Any non-null db goes to the instrumented rawQuery.
        if (!(db instanceof SQLiteDatabase)) {
            c = db.rawQuery("select * from drive", null);
        }else {
            c = NBSSQLiteInstrumentation.rawQuery(db, "select * from drive", null);
        }
        // Rows that fail to deserialize are skipped, so the result may be shorter than the table.
        while (c.moveToNext()) {
            byte[] bytes = c.getBlob(c.getColumnIndex("obj"));
            try {
                // Catching Exception also covers a ClassCastException when a blob holds some other
                // type.
                driveInfos.add((DriveLocaInfoBean) ObjectSerializer.deserialize(bytes));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        c.close();
        // Returns an empty list, not null, when the table has no rows.
        return driveInfos;
    }

    /**
     * Removes every row but keeps the table itself.
     */
    public void deleteAll() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (!(db instanceof SQLiteDatabase)){
            db.execSQL("DELETE FROM drive");
        }else {
            NBSSQLiteInstrumentation.execSQL(db,"DELETE FROM drive");
        }
        db.close();
    }
}
