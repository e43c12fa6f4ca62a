package com.sy.module_pet_record.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object PathUtils {
    /**
     * The file behind a picked image: a file Uri's own path, the media store's DATA column when it
     * has one, else a copy of the stream in the app's cache.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path!!
        runCatching {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(MediaStore.Images.Media.DATA)
                    val path = if (index >= 0) it.getString(index) else null
                    if (!path.isNullOrEmpty() && File(path).canRead()) return path
                }
            }
        }
        val file = File(context.cacheDir, "pick_${System.currentTimeMillis()}")
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
