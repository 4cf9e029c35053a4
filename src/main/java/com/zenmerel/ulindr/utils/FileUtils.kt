/*
 * Builds timestamped JPEG file paths in an app-named media folder and reads the display name of a
 * content Uri. Neither helper writes file contents.
 */
package com.zenmerel.ulindr.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.zenmerel.ulindr.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
private const val PHOTO_EXTENSION_JPG = ".jpg"

private fun Context.getOutputDirectory(): File {
    // Uses the first external media directory plus a folder named after the app. If that directory
    // is absent or could not be made, the internal filesDir is used.
    return externalMediaDirs.firstOrNull()?.let {
        File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
    }.takeIf { it?.exists() ?: false } ?: filesDir
}

/**
 * The name is the current time down to milliseconds with a .jpg suffix. Only the File object is
 * made, not the file on disk.
 */
fun Context.createFile() = File(
    getOutputDirectory(),
    SimpleDateFormat(FILENAME, Locale.US).format(System.currentTimeMillis()) + PHOTO_EXTENSION_JPG
)

fun Context.getFileName(fileUri: Uri): String {
    var name = ""
    // Without a cursor the name stays an empty string.
    val returnCursor = contentResolver.query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        try {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            name = returnCursor.getString(nameIndex)
        } finally {
            returnCursor.close()
        }
    }
    return name
}
