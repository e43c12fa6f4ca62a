/*
 * Glide bitmap transformation that first center-crops the image to the requested size through
 * CenterCrop, then redraws it with rounded corners. The corner radius is fixed per instance in
 * pixels. Glide's disk cache key, equals and hashCode are all built from that radius, so instances
 * with the same radius count as the same transformation.
 */
package com.example.module_lzq_maogoutwo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.utils.DensityUtil;

import java.security.MessageDigest;

public class GlideRoundTransform extends CenterCrop {
    /**
     * This instance's radius in pixels; 15dp on a density-2 screen gives 30px.
     */
    private float radius = 10f;

    /**
     * 默认的圆角是15dp
     */
    public GlideRoundTransform(Context context) {
        // Delegates to the dp constructor, so radius is always set through DensityUtil and the 10f
        // initializer is replaced.
        this(context, 15);
    }

    /**
     * 自定义圆角
     */
    public GlideRoundTransform(Context context, int dp) {
        radius = DensityUtil.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // 裁剪居中
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        // 圆角处理
        return roundCrop(pool, bitmap);
    }

    /**
     * Reuses a bitmap of the source's size from the pool when one is available and allocates one
     * otherwise. The shader maps the source at its own size, so drawing a rounded rectangle over
     * the full bounds paints the image only inside the rounded corners.
     */
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        // 本质是在Canvas上进行绘制，然后返回Bitmap
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // 初始化着色器
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // 圆角矩形绘制
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text comes from getId, so cached results differ only by class name and rounded
        // radius; a radius of 30f gives the class name followed by 30.
        messageDigest.update(getId().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Exact float comparison; equal instances also round to the same id, which keeps hashCode
        // consistent with equals.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    public String getId() {
        return getClass().getName() + Math.round(radius);
    }

}
