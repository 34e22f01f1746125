/*
 * A singleton over one private preferences file. init builds the instance, getInstance returns it,
 * and it is null before init. Values are stored by their runtime type and read back untyped.
 */
package telnezo.yycarofdriver.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的键值存储 (SharedPreferences), init 在 Application 启动时调用一次
 */
public class SharedPrefs {
    private static SharedPrefs instance;
    private final SharedPreferences prefs;

    private SharedPrefs(Context context) {
        prefs = context.getSharedPreferences("driver_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // Each call replaces the instance. The application context avoids holding a shorter-lived
        // one.
        instance = new SharedPrefs(context.getApplicationContext());
    }

    public static SharedPrefs getInstance() {
        return instance;
    }

    /** 按值的类型保存; 其余类型按字符串保存 */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its string: a Double 1.5 becomes "1.5" and is read back
            // as a String. Null removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /** 返回保存的值, 没有时返回 defaultValue */
    public Object get(String key, Object defaultValue) {
        // getAll yields the value as it was saved, for example Integer or String, so callers cast
        // it.
        Object value = prefs.getAll().get(key);
        return value == null ? defaultValue : value;
    }

    /** 清空全部保存的值 */
    public void reset() {
        prefs.edit().clear().apply();
    }
}
