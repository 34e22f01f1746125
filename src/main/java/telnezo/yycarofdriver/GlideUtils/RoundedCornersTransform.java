/*
 * Glide transformation that copies a bitmap into a same-sized ARGB_8888 bitmap, keeping only a
 * rounded rectangle. Only pixels inside that rectangle are drawn. The corner radius is given in
 * density-independent units and converted to pixels once, in the constructor.
 */
package telnezo.yycarofdriver.GlideUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransform extends BitmapTransformation {
   /**
    * Corner radius in pixels, after density scaling.
    */
   private float radius = 0f;

    public RoundedCornersTransform(Context context) {
        this(context, 4);
    }

    public RoundedCornersTransform(Context context,int radius) {
        super(context);
          // The dp-to-pixel conversion uses the system display metrics, e.g. radius 4 at density
          // 3.0 gives 12 px.
          this.radius = Resources.getSystem().getDisplayMetrics().density *radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool,toTransform);
    }


    private Bitmap roundCorners(BitmapPool pool ,Bitmap source){
        if(null == source)
            return null;
        // A pooled bitmap of matching size and config is reused when one exists; otherwise a new
        // one is allocated.
        Bitmap result = pool.get(source.getWidth(),source.getHeight(), Bitmap.Config.ARGB_8888);
        if(null == result)
            result = Bitmap.createBitmap(source.getWidth(),source.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint  = new Paint();
        // The shader paints the source image itself, so drawRoundRect fills the rounded shape with
        // the picture rather than with a flat colour.
        paint.setShader(new BitmapShader(source,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0f,0f,source.getWidth(), source.getHeight()),radius, radius,paint);
        return  result;
    }

    @Override
    public String getId() {
        // Glide uses this id as part of its cache key. The rounded radius is part of the id, so
        // results with different radii are cached apart, e.g. 12 px gives the class name followed
        // by 12.
        return getClass().getName() + Math.round(radius);
    }
}
