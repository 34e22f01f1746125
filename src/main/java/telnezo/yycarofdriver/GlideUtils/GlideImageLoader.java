/*
 * Wraps Glide image loading behind a lazily created singleton. The three loaders share a fade
 * animation and differ in placeholder, disk caching and whether corners are rounded. The remaining
 * methods pause an activity's requests or clear Glide's disk or memory cache.
 */
package telnezo.yycarofdriver.GlideUtils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import telnezo.yycarofdriver.R;

public class GlideImageLoader {

    private static GlideImageLoader instance;

    private GlideImageLoader() {
    }


    /**
     * The instance is built on first call. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null)
                    instance = new GlideImageLoader();
            }
        }
        return instance;
    }

    /**
     * DiskCacheStrategy.ALL keeps both the downloaded source and the resized result, so later
     * loads of the same url at the same size can skip decoding.
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ad)
                // 让缓存策略同时存储原始图片和变换后的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .animate(R.anim.o)
                .into(imageView);
    }

    /**
     * Uses a different placeholder and sets no disk strategy, so Glide's default caching applies.
     */
    public void loadImageDefault(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ae)
                .animate(R.anim.o)
                .into(imageView);
    }

    //加载圆角图片
    public void loadRoundedImage(Context context, String url, ImageView imageView) {
        // The RoundedCornersTransform here uses its default radius of 4 density-independent
        // pixels.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ad)
                .animate(R.anim.o)
                // 让缓存策略同时存储原始图片和变换后的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new RoundedCornersTransform(context))
                .into(imageView);
    }


    // 暂停Glide加载图片
    public void pauseRequests(Activity activity) {
        Glide.with(activity).pauseRequests();
    }


    // 清除磁盘缓存,需要在子线程中执行
    public void clearDiskCache(final Activity activity) {
        // Returns at once; the disk cache may still be clearing after the call ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(activity).clearDiskCache();
            }
        }).start();
    }

    // 清除内存缓存,需要在主线程中执行
    public void clearMemoryCache(Activity activity) {
        Glide.get(activity).clearMemory();
    }

}
