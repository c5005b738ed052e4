/*
 * A Glide transformation that rounds the corners of a bitmap. It copies the bitmap into a
 * same-size ARGB_8888 bitmap through a shader and draws a rounded rectangle. It then paints the
 * excluded corners back as squares from the same shader. getId puts the radius and the four corner
 * flags into Glide's cache key.
 */
package com.telbelia.socialtv.tvhomeapp.wiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds the corners of a bitmap, except the corners chosen with
 * setExceptCorner, which stay square.
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels of the source bitmap.
     */
    private float mRadius;
    private boolean mExceptLeftTop, mExceptRightTop, mExceptLeftBottom, mExceptRightBottom;

    /**
     * The Context is only handed to Glide's BitmapTransformation.
     */
    public CornerTransform(Context context, float radius) {
        super(context);
        this.mRadius = radius;
    }

    /**
     * true keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.mExceptLeftTop = leftTop;
        this.mExceptRightTop = rightTop;
        this.mExceptLeftBottom = leftBottom;
        this.mExceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Reuses a pooled bitmap of the same size when Glide has one and creates a new one only
        // otherwise. The output keeps the source's size, not outWidth/outHeight.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With the bitmap as the shader, every shape drawn below is filled with the source pixels
        // at the same place, so it acts as a cut-out.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        // Square corners are painted over the rounded ones.
        float r = Math.min(mRadius, Math.min(width, height) / 2f);
        // Each excluded corner gets an r-by-r square of source pixels over the rounded edge. For
        // example, width 100, height 60 and radius 40 give r = min(40, 30) = 30, so the left-top
        // square is 0..30 by 0..30.
        if (mExceptLeftTop) {
            canvas.drawRect(0, 0, r, r, paint);
        }
        if (mExceptRightTop) {
            canvas.drawRect(width - r, 0, width, r, paint);
        }
        if (mExceptLeftBottom) {
            canvas.drawRect(0, height - r, r, height, paint);
        }
        if (mExceptRightBottom) {
            canvas.drawRect(width - r, height - r, width, height, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        // The key changes with the radius and each flag, so bitmaps made with other settings are
        // cached apart.
        return "CornerTransform" + mRadius + mExceptLeftTop + mExceptRightTop + mExceptLeftBottom + mExceptRightBottom;
    }
}
