package com.example.module_lzq_maogouhome.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageUtils {
    public interface BitmapLoadListener {
        void onBitmapLoaded(Bitmap bitmap);

        void onBitmapFailed();
    }

    /**
     * Loads the picture at url (whatever Glide loads: http(s), file:///android_asset/…) off the
     * main thread and hands the bitmap, or the failure, to the listener on the main thread.
     */
    public static void getBitmapFromURL(String url, BitmapLoadListener listener) {
        Glide.with(Utils.getApp()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onBitmapFailed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
