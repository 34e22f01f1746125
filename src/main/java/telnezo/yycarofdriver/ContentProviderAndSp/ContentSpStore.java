/*
 * Reads and writes string values by key through a content provider URI, not by touching a
 * preferences file directly. init must be given a context before putValue or getValue, or
 * checkInitialized throws IllegalStateException. The static context is shared by all callers.
 */
package telnezo.yycarofdriver.ContentProviderAndSp;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

public class ContentSpStore {
    public static Context appContext;

    public static void checkInitialized() {
        if (appContext == null) {
            throw new IllegalStateException("context has not been initialed");
        }
    }

    public static void init(Context context) {
        appContext = context;
    }

    /**
     * Writes are serialized on the class lock, while reads take no lock.
     */
    public synchronized static void putValue(String key, String value) {
        checkInitialized();
        ContentResolver cr = appContext.getContentResolver();//获取内容访问者

        // The key is appended to the path unescaped, so it forms the last path segment of the URI.
        Uri uri = Uri.parse("content://telnezo.yycarofdriver.ContentProviderAndSp.MyContentProvider/string/" + key);

        ContentValues values = new ContentValues();
        values.put("value", value);
        cr.update(uri, values, null, null);//修改数据
    }

    public static String getValue(String key, String defaultValue) {
        checkInitialized();
        ContentResolver cr = appContext.getContentResolver();//获取内容访问者

        Uri uri = Uri.parse("content://telnezo.yycarofdriver.ContentProviderAndSp.MyContentProvider/string/" + key);

        // The value is read through getType on the key's URI, so the provider answers reads from
        // its getType.
        String value = cr.getType(uri);//获取数据
        // The provider may return the text "null" for a missing key, so it maps to the default
        // just as a real null does.
        return value == null || value.equals("null") ? defaultValue : value;
    }

}
