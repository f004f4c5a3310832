/*
 * Manages one image folder per remote-config key under the app's external files directory, and
 * writes bitmaps into those folders as PNG.
 */
package jp.co.fenvelin.android.inhouse.ad

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object InHouseAdFileUtil {
    /**
     * リモートコンフィグのキーごとの保存先（アプリ専用の外部ストレージ）
     *
     * @return 作れなかった場合はnull
     */
    fun getSaveDirectory(context: Context, remoteConfigKey: String): File? {
        val root = context.getExternalFilesDir(null) ?: return null
        val directory = File(root, remoteConfigKey)
        // An existing folder skips mkdirs. The result is also null when the path exists as a plain
        // file.
        return if (directory.isDirectory || directory.mkdirs()) directory else null
    }

    // 画像をPNGで保存する（同名のファイルは上書き）
    fun saveImage(saveDestination: File, fileName: String, bitmap: Bitmap) {
        FileOutputStream(File(saveDestination, fileName)).use {
            // PNG is lossless, so the quality value 100 is ignored. use closes the stream even if
            // compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
