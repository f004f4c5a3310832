/*
 * Describes the in-house ad JSON stored in remote config and finds each ad's downloaded image.
 * localImagePath joins the key's folder from InHouseAdFileUtil with the ad's name. It returns a
 * file Uri only when that file already exists.
 */
package jp.co.fenvelin.android.inhouse.ad

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * リモートコンフィグに保存された自社広告のJSON
 *
 * @param update 画像が更新された日付（yyyy-MM-dd HH:mm:ss）
 */
data class InHouseAdModel(
    val update: String? = null,
    val data: List<InHouseAd>? = null
)

/**
 * 自社広告1件
 *
 * @param type 表示条件（InHouseAdType）
 * @param name ローカルに保存する画像のファイル名
 */
data class InHouseAd(
    val type: Int = 0,
    val name: String? = null,
    val imageUrl: String? = null,
    val destinationUrl: String? = null
) {
    // ダウンロード済みの画像のUri。未保存ならnull
    fun localImagePath(context: Context, remoteConfigKey: String): Uri? {
        // Asking for the path can create an empty key folder, because getSaveDirectory calls
        // mkdirs.
        val directory = InHouseAdFileUtil.getSaveDirectory(context, remoteConfigKey) ?: return null
        // Example: key download_first_android and name a.png give download_first_android/a.png
        // under the external files directory. A null name returns null.
        val file = File(directory, name ?: return null)
        return if (file.exists()) Uri.fromFile(file) else null
    }
}

/**
 * 対象アプリがインストール済みのときに表示する広告の種類
 */
enum class InHouseAdType(val type: Int, val packageName: String) {
    APP_INSTALL_CHECK_STEP(1, "jp.co.fenvelin.android.stepbabyfood"),
    APP_INSTALL_CHECK_VACCINE(2, "jp.co.fenvelin.android.vaccine"),
}

/**
 * 初回表示までに使う広告のリモートコンフィグのキー（OtherAdImageKeyと同じく保存先の名前にもなる）
 */
enum class FirstAdImageKey(val key: String) {
    DOWNLOAD_FIRST("download_first_android"),
    DOWNLOAD_FIRST_FAMILY("download_first_family_android"),
}
