/*
 * Builds a path for a new photo under Pictures and turns file or content Uris into a path or
 * display name. Content Uris are answered through a one-column ContentResolver query.
 */
package telnezo.yycarofdriver.Utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;

/**
 * 拍照文件路径及 Uri 对应的文件路径/文件名
 */
public class FileUtils {
    /** 外部存储 Pictures 目录下以时间命名的新照片路径 (FileProvider 的 external-path "Pictures"), 目录不存在时创建 */
    public static String createImagePath() {
        // The name carries the current time in milliseconds, in the form IMG_<millis>.jpg.
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        // Creates any missing parent folders as well, and does nothing if they already exist.
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** file:// 取其路径, content:// 查询媒体库的 DATA 列 */
    public static String getFilePath(Context context, Uri uri) {
        // The scheme is compared against the literal, so a null scheme also goes to the query.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return query(context, uri, MediaStore.Images.Media.DATA);
    }

    public static String getFileName(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).getName();
        }
        return query(context, uri, OpenableColumns.DISPLAY_NAME);
    }

    /** "a.b.jpg" → {"a.b", ".jpg"}; 无扩展名时第二项为空串 */
    public static String[] splitFileName(String fileName) {
        // Only the last dot splits the name. For example, ".bashrc" gives {"", ".bashrc"}.
        int i = fileName.lastIndexOf(".");
        return i == -1 ? new String[]{fileName, ""} : new String[]{fileName.substring(0, i), fileName.substring(i)};
    }

    /**
     * Reads only the first row's single column. The result is null when there is no cursor or no
     * rows.
     */
    private static String query(Context context, Uri uri, String column) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // The cursor is closed in finally, even if reading it throws.
            cursor.close();
        }
    }
}
