/*
 * Glide transformation that redraws the source at its own size with rounded corners, using a
 * pooled ARGB_8888 bitmap when one is available. The radius is converted from dp to pixels once,
 * in the constructor.
 */
package com.mellarex.aishangjia.widget.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide图片变换：圆角，半径单位为dp
 */
public class GlideRoundTransform extends BitmapTransformation {

    private float mRadius;

    public GlideRoundTransform(Context context, int radiusDp) {
        super(context);
        // Uses the system display density, e.g. radiusDp 5 at density 3.0 gives a 15 px radius.
        mRadius = Resources.getSystem().getDisplayMetrics().density * radiusDp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // Only the rounded rectangle is painted from the shader; the corner areas outside it are
        // left undrawn.
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The rounded pixel radius is added to the cache key so transforms with different radii
        // are cached apart, e.g. a 15 px radius appends "15".
        return getClass().getName() + Math.round(mRadius);
    }

}
