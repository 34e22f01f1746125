/*
 * A lazily created singleton that compresses a photo file into a CompressHelper folder under the
 * app cache. It uses fixed defaults: at most 720x960, JPEG, ARGB_8888 and quality 80.
 * compressToFile hands these settings to ImageCompressor.compressToFile.
 */
package telnezo.yycarofdriver.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * Description:压缩工具类
 * */
public class PhotoFileManager {
    private static volatile PhotoFileManager instance = null;
    private Context context;
    private String cacheDir;
    private PhotoFileManager(Context context) {
        this.context = context;
        cacheDir = context.getCacheDir().getPath() + File.separator + "CompressHelper";
    }

    /**
     * Double-checked locking on a volatile field means only the first call's context is kept.
     * Later calls get the same instance, whatever context they pass.
     */
    public static PhotoFileManager getInstance(Context context) {
        if (instance == null){
            synchronized (PhotoFileManager.class) {
                if (instance == null)
                    instance = new PhotoFileManager(context);
            }
        }
        return instance;
    }


    //默认设置
    private float maxWidth = 720.0f;
    private float maxHeight = 960.0f;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    private int quality = 80;
    /**
     * fileName and filePrefix are never set in this class, so they stay null. The output therefore
     * takes the source file's name with no prefix.
     */
    private String fileName;
    private String filePrefix;

    public File compressToFile(File actualImage) {
        return ImageCompressor.compressToFile(context, Uri.fromFile(actualImage), maxWidth, maxHeight,
                compressFormat, bitmapConfig, quality, cacheDir,
                filePrefix,fileName);
    }
}
