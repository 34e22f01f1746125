/*
 * Shrinks an image file to fit a maximum width and height, then writes it out in a chosen format.
 * decodeScaledBitmap reads the image's bounds and computes a target size that keeps the aspect
 * ratio. It decodes with a sample size from calculateInSampleSize, draws the result onto a bitmap
 * of exactly the target size and rotates it by the EXIF orientation. compressToFile builds the
 * output path with buildOutputPath, then compresses that bitmap into the file at the given
 * quality.
 */
package telnezo.yycarofdriver.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description:压缩相关类(Bitmap压缩、文件压缩、文件生成)
 * */
@NBSInstrumented
public class ImageCompressor {
    static Bitmap decodeScaledBitmap(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.Config bitmapConfig) {
        String filePath = FileUtils.getFilePath(context, uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This is a bounds-only pass: options receives outWidth and outHeight without pixel memory
        // being allocated. If the file decode yields no bitmap, the same pass is repeated from a
        // stream.
        options.inJustDecodeBounds = true;
        Bitmap scaledBitmap = NBSBitmapFactoryInstrumentation.decodeFile(filePath,options);

        if(scaledBitmap == null){
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(filePath);
                NBSBitmapFactoryInstrumentation.decodeStream(inputStream, null, options);
                inputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        // outWidth and outHeight stay -1 when the bounds pass could not read the image. The EXIF
        // dimension tags then stand in, defaulting to 1 when they are absent.
        if (actualHeight == -1 || actualWidth == -1) {
            try {
                ExifInterface exif = new ExifInterface(filePath);
                actualHeight = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                actualWidth = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // As a last resort for the size, a full decode is tried; if that also fails there is
        // nothing to scale, so null is returned.
        if (actualWidth <= 0 || actualHeight <= 0) {
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(filePath);
            if (bitmap == null) {
                return null;
            } else {
                actualWidth = bitmap.getWidth();
                actualHeight = bitmap.getHeight();
            }
        }
        float imgRatio = (float) actualWidth / actualHeight;
        float maxRatio = maxWidth / maxHeight;

        // The image is fitted inside the max box while keeping its aspect ratio. With the defaults
        // of 720x960 (ratio 0.75), a 2000x4000 photo (ratio 0.5) is bound by height: a scale of
        // 960/4000 = 0.24 gives 480x960. A 3000x4000 photo has the same ratio as the box and
        // becomes exactly 720x960. Images already inside the box keep their size.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;
            }
        }

        // Sampling uses the bounds still held in options; the flag is then cleared so that the
        // next decode returns pixels.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            // An OutOfMemoryError while decoding is printed rather than thrown.
            scaledBitmap = NBSBitmapFactoryInstrumentation.decodeFile(filePath,options);
            if(scaledBitmap == null){
                InputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(filePath);
                    scaledBitmap = NBSBitmapFactoryInstrumentation.decodeStream(inputStream, null, options);
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // A photo that could not be decoded, or whose target bitmap runs out of memory, gives null.
        if (actualHeight > 0 && actualWidth > 0 && scaledBitmap != null) {
            // 采样解码得到的原图，绘制到目标尺寸的Bitmap上
            Bitmap decodedBitmap = scaledBitmap;
            try {
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, bitmapConfig);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
                return null;
            }
            // After a real decode, options.outWidth and outHeight hold the sampled bitmap's size,
            // so these factors stretch it to the exact target. For example, a 3000x4000 photo
            // sampled by 4 decodes to 750x1000 and is drawn at 720/750 = 0.96.
            float scaleX = (float) actualWidth / options.outWidth;
            float scaleY = (float) actualHeight / options.outHeight;
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(scaleX, scaleY, 0, 0);
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(decodedBitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
            ExifInterface exif;
            try {
                exif = new ExifInterface(filePath);
                // Only the 90, 180 and 270 degree tags rotate the image. Any other orientation,
                // such as a mirrored one, leaves the identity matrix, and the bitmap is copied
                // unrotated. If the EXIF block cannot be read, the scaled bitmap is kept
                // unrotated.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                Matrix matrix = new Matrix();
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270);
                }
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            scaledBitmap = null;
        }
        return scaledBitmap;
    }

    /**
     * compressToFile 按尺寸压缩图片并写入文件
     */
    static File compressToFile(Context context, Uri uri, float maxWidth, float maxHeight,
            Bitmap.CompressFormat compressFormat, Bitmap.Config bitmapConfig, int quality,
            String parentPath, String prefix,String fileName) {

        String outputPath = buildOutputPath(context, parentPath, uri,
                compressFormat.name().toLowerCase(), prefix,fileName);
        FileOutputStream out = null;
        try {
            // The output file is opened before decoding, so when decoding gives null an empty file
            // still exists at outputPath, and the File is returned either way.
            out = new FileOutputStream(outputPath);
            Bitmap bmp = decodeScaledBitmap(context, uri, maxWidth, maxHeight, bitmapConfig);
            if (bmp != null)
                bmp.compress(compressFormat, quality, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                // swallow
            }
        }

        return new File(outputPath);
    }

    /**
     * 获得输出文件路径
     */
    private static String buildOutputPath(Context context, String imgCache, Uri uri,
            String compressFormat, String prefix,String targetFileName) {
        File imageDir = new File(imgCache);
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }

        if(TextUtils.isEmpty(prefix)){
            prefix = "";
        }
        String destFileName;
        // Without a target name, the output name is the prefix plus the first element that
        // FileUtils.splitFileName returns for the source name. A given target name is used as it
        // is, without the prefix.
        if(TextUtils.isEmpty(targetFileName)){
            String originFileName = FileUtils.getFileName(context, uri);
            destFileName = prefix + FileUtils.splitFileName(originFileName)[0];
        }else {
            destFileName = targetFileName;
        }
        // The extension is the lower-cased CompressFormat name; for example, JPEG becomes ".jpeg".
        return imageDir.getAbsolutePath() + File.separator + destFileName + "." + compressFormat;
    }

    /**
     * 获取压缩倍率
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        int heightRatio = 0;
        int widthRatio = 0;
        //计算宽高与要求的宽高的比值
        if (height > reqHeight || width > reqWidth) {
            // Both ratios are rounded and the smaller one is taken. For example, 3000x4000 scaled
            // to 720x960 gives round(4.17) = 4 both ways, so the sample size is 4.
            heightRatio = Math.round((float) height / (float) reqHeight);
            widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        float actualSize = width * height;
        float desiredSize = (reqWidth * reqHeight)*2;
        // The sample size grows until the decoded pixel count is at most twice the target's. In
        // the example above, 12,000,000/16 = 750,000 is already below 2 x 691,200 = 1,382,400, so
        // the size stays at 4.
        while (actualSize / (inSampleSize * inSampleSize) > desiredSize) {
            inSampleSize++;
        }

        return inSampleSize;
    }
}
