/*
 * Glide module that sets global options before Glide builds its instance. It chooses the RGB_565
 * decode format, gives the memory cache and bitmap pool a quarter of the heap each, and sets a 250
 * MB disk cache in a folder on external storage.
 */
package telnezo.yycarofdriver.GlideUtils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import java.io.File;

public class GlideModelCache implements com.bumptech.glide.module.GlideModule {

    /**
     * 250 * 1024 * 1024 is 262,144,000 bytes, which fits in an int.
     */
    int diskCacheSize = 250 * 1024 * 1024;
    /**
     * maxMemory is cast to int before dividing, e.g. a 256 MB heap gives 64 MB. The cache and the
     * pool each get that amount, so together they may take half the heap.
     */
    int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory()) / 4;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 内存缓存大小为最大可用内存的1/4，磁盘缓存大小为250MB
        // 设为RGB_565：内存占用是ARGB_8888的一半
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, diskCacheSize));   //内部cache
        // Folder named after the package, under the external storage root.
        File cacheDir = new File(Environment.getExternalStorageDirectory(), context.getPackageName() + "/Cache");


        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        Log.d("Alex", "------------------------------" + cacheDir.getAbsolutePath());
        // This second setDiskCache call replaces the internal-cache factory set above, so the
        // builder keeps this external folder as its disk cache.
        builder.setDiskCache(new DiskLruCacheFactory(cacheDir.getAbsolutePath(), diskCacheSize)); //外部cache

    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }

}
