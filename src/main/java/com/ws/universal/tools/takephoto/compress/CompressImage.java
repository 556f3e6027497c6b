/*
 * Reads the source up to three times. The first pass reads only the size. The second decodes a
 * subsampled bitmap. A third pass, only when correctImage is set, reads the EXIF rotation. Scaling
 * and rotation go into one Matrix and one createBitmap. The JPEG is built in memory, so the file
 * is written once, at the final quality. Unreadable or non-image input gives an IOException.
 */
package com.ws.universal.tools.takephoto.compress;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns an image (file:// or content:// Uri) into a JPEG file within a CompressConfig: the
 * longest side is scaled down to maxPixel, then the JPEG quality is lowered in steps of 10 until
 * the file fits maxSize (or quality reaches 10).
 */
public final class CompressImage {

    public static void compress(ContentResolver resolver, Uri source, CompressConfig config, boolean correctImage, File outFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // When bounds decoding fails, the sizes are left at -1.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("不是有效的图片");
        }
        // Decode at the smallest power-of-two reduction that still covers maxPixel.
        int longest = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Example: longest 4000 with maxPixel 1200. 4000/2=2000≥1200 gives 2; 4000/4=1000<1200
        // stops, so decoding gives a longest side of about 2000.
        while (longest / (options.inSampleSize * 2) >= config.getMaxPixel()) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(resolver, source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("图片解码失败");
        }

        Matrix matrix = new Matrix();
        // Continuing the example, 1200/2000 gives 0.6; images already within maxPixel stay at
        // scale 1.
        float scale = (float) config.getMaxPixel() / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            matrix.postScale(scale, scale);
        }
        if (correctImage) {
            try (InputStream in = open(resolver, source)) {
                int degrees = new ExifInterface(in).getRotationDegrees();
                if (degrees != 0) {
                    matrix.postRotate(degrees);
                }
            }
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the same bitmap, which must not be recycled.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // Quality goes 100, 90 … 10, so there are at most ten encodes. A result still above
        // maxSize at 10 is written anyway.
        while (bytes.size() > config.getMaxSize() && quality > 10) {
            bytes.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();

        File parent = outFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(outFile)) {
            bytes.writeTo(out);
        }
    }

    /**
     * ContentResolver.openInputStream can return null, which is turned into an IOException here.
     */
    private static InputStream open(ContentResolver resolver, Uri source) throws IOException {
        InputStream in = resolver.openInputStream(source);
        if (in == null) {
            throw new IOException("无法读取图片");
        }
        return in;
    }
}
