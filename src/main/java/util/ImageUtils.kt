package util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {
    /**
     * Writes [bitmap] compressed in [format] and [quality] to dirPath/fileName and returns the file.
     * Throws when the folder can't be made or the image can't be written.
     */
    @Suppress("UNUSED_PARAMETER")
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        dirPath: String,
        fileName: String,
        quality: Int
    ): File {
        val dir = File(dirPath)
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create $dirPath")
        val file = File(dir, fileName)
        FileOutputStream(file).use {
            if (!bitmap.compress(format, quality, it)) throw IOException("Cannot write $file")
        }
        return file
    }
}
