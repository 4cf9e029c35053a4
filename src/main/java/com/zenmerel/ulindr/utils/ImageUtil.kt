package com.zenmerel.ulindr.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Image work done before an upload.
 */
object ImageUtil {

    /**
     * Scales the photo at path down to fit maxWidth x maxHeight (never up), writes it as a JPEG in
     * dir and returns the new file's path; null when the photo can't be read.
     */
    @JvmStatic
    fun compressImage(dir: File, path: String, maxWidth: Float, maxHeight: Float): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val scale = minOf(1f, maxWidth / bounds.outWidth, maxHeight / bounds.outHeight)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= bounds.outWidth * scale) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val width = maxOf(1, (bounds.outWidth * scale).toInt())
        val height = maxOf(1, (bounds.outHeight * scale).toInt())
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
        dir.mkdirs()
        val out = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out.absolutePath
    }
}
