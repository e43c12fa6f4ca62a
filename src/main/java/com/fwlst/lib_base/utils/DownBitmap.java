package com.fwlst.lib_base.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class DownBitmap {
    /**
     * Saves the bitmap into the device's pictures (MediaStore, Pictures folder) as name + suffix;
     * a null name becomes a time stamp. ".png" is written as PNG, anything else as JPEG.
     * Before Android 10 the file is named by its path in the shared Pictures folder.
     */
    public static void saveBitmap2File(Context context, Bitmap bitmap, String name, String suffix) {
        boolean png = ".png".equalsIgnoreCase(suffix);
        String fileName = (name == null ? "IMG_" + System.currentTimeMillis() : name) + suffix;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, fileName).getPath());
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("DownBitmap", "saveBitmap2File: " + uri, e);
        }
    }
}
