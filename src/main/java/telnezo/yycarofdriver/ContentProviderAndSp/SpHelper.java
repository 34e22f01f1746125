/*
 * Stores typed values in one private preferences file, with a soft-referenced in-memory map of
 * recently written or read values in front of it. put skips the write when the cached value is
 * equal. Otherwise it commits synchronously and then caches. getString answers from the cache
 * first and loads from the file only on a miss. The garbage collector may drop the map under
 * memory pressure, after which putCached starts a new one and reads fall back to the file.
 */
package telnezo.yycarofdriver.ContentProviderAndSp;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

class SpHelper {
    /**
     * Held softly so the map can be reclaimed; every access must allow cache.get() to return null.
     */
    private static SoftReference<Map<String, Object>> cache;

    private static SharedPreferences getPrefs(Context context) {
        // A null context gives null prefs, which put, readString, contains and remove treat as
        // nothing stored.
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("SPHelper_sp_main",
                Context.MODE_PRIVATE);
    }

    private static Object getCached(String key) {
        if (cache != null) {
            Map<String, Object> cacheMap = cache.get();
            if (cacheMap != null) {
                return cacheMap.get(key);
            }
        }
        return null;
    }

    private static void putCached(String key, Object value) {
        Map<String, Object> cacheMap;
        // A new map is made on first use, or when the earlier one was collected.
        if (cache == null) {
            cacheMap = new HashMap<>();
            cache = new SoftReference<>(cacheMap);
        } else {
            cacheMap = cache.get();
            if (cacheMap == null) {
                cacheMap = new HashMap<>();
                cache = new SoftReference<>(cacheMap);
            }
        }
        cacheMap.put(key, value);
    }

    private static void clearCache() {
        if (cache != null) {
            Map<String, Object> cacheMap = cache.get();
            if (cacheMap != null) {
                cacheMap.clear();
            }
        }
    }

    static synchronized <T> void put(Context context, String key, T value) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null) {
            return;
        }
        Object oldValue = getCached(key);
        // The comparison uses only the cache. Putting "x" under key "a" twice skips the second
        // write, but once the map is collected the same value is written again.
        if (value.equals(oldValue)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // A value of any other type adds nothing to the editor, yet is still cached after the
        // commit.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        }
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }
        editor.commit();
        putCached(key, value);
    }

    static String getString(Context context, String key, String type) {
        Object cached = getCached(key);
        if (cached != null) {
            // Any cached object is turned into text, so a cached Integer 5 comes back as "5".
            return cached + "";
        }
        // Only a type of "string" in any case loads anything; any other type yields null.
        Object value = getOrLoad(context, key, type);
        putCached(key, value);
        // A missing key gives null, which is cached and returned as the text "null".
        return value + "";
    }

    private static Object getOrLoad(Context context, String key,
                                    String type) {
        // A key absent from the file loads as null without reading.
        if (!contains(context, key)) {
            return null;
        }
        //只处理String类型
        if (type.equalsIgnoreCase("string")) {
            return readString(context, key, null);
        }
        return null;
    }

    /**
     * Falls back to failValue when the context is null, and also when the key is absent.
     */
    static String readString(Context context, String key, String failValue) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            return prefs.getString(key, failValue);
        } else {
            return failValue;
        }
    }

    static boolean contains(Context context, String key) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            return prefs.contains(key);
        } else {
            return false;
        }
    }

    static void remove(Context context, String key) {

        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor;
        if (prefs != null) {
            editor = prefs.edit();
            editor.remove(key);
            editor.commit();
            // The cached value goes too, so a later read does not return the removed one.
            putCached(key, null);
        }
    }

    /**
     * Empties the file and then the cache, so no stale value survives.
     */
    static void clear(Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.clear();
        editor.commit();
        clearCache();
    }

    /**
     * Reads the file directly, so values only in the cache do not appear.
     */
    static Map<String, ?> getAll(Context context) {
        return getPrefs(context).getAll();
    }

}
