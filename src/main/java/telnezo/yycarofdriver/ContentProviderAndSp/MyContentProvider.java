/*
 * Shared key-value store reached by URI. getType answers reads by passing the URI's last path
 * segment (the key) and its first segment to SpHelper.getString. update stores the ContentValues
 * entry "value" under the last segment through SpHelper.put and always reports one row. query and
 * insert return null, and delete returns 0.
 */
package telnezo.yycarofdriver.ContentProviderAndSp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * 跨进程共享的键值存储, 经 SpHelper 存入 SharedPreferences. Uri 为
 * content://telnezo.yycarofdriver.ContentProviderAndSp.MyContentProvider/string/键;
 * 值由 getType 返回 (见 ContentSpStore.getValue).
 */
public class MyContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // 第一段为类型名, SpHelper 只读取 "string"; 没有该键时得到 "null"
        return SpHelper.getString(getContext(), uri.getLastPathSegment(), uri.getPathSegments().get(0));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SpHelper.put(getContext(), uri.getLastPathSegment(), values.getAsString("value"));
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
