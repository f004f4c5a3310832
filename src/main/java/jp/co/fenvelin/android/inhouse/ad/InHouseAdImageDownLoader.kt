/*
 * Background WorkManager job that downloads ad images listed in remote config entries and saves
 * them as local files, skipping an entry when its update timestamp is not newer than the one last
 * recorded. doWork runs the one-time first-ad batch, guarded by a stored boolean, then the other
 * keys on every run. Both paths send each key through downloadImages, which checks shouldDownload,
 * fetches each image synchronously with Glide, saves it and records the timestamp. The recorded
 * timestamps live in InHouseAdPref under the key prefix plus the remote config key, written with
 * the shared dateFormat.
 */
package jp.co.fenvelin.android.inhouse.ad

import android.content.Context
import android.graphics.Bitmap
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.co.fenvelin.android.stepbabyfood.lib.RemoteConfigUtil
import jp.lornelio.utilities.Logger

class InHouseAdImageDownLoader(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {
    /**
     * downloadFirstOneTime catches its own exceptions, so failures reaching this catch come from
     * downloadOthers, such as a failed image load.
     */
    override fun doWork(): Result {
        Logger.debug("start download ad image")
        return try {
            downloadFirstOneTime()
            downloadOthers()
            Result.success()
        } catch (e: Exception) {
            Logger.debug("広告画像ダウンロードするWorkerでクラッシュしている")
            Logger.error(e)
            Result.failure()
        }
    }

    /**
     * 最初の配信までの間の広告の画像のダウンロード
     */
    private fun downloadFirstOneTime() {
        try {
            if (InHouseAdPref.getBoolean(
                    applicationContext,
                    InHouseAdPref.IN_HOUSE_AD_IS_ALREADY_DOWNLOADED_FIRST_AD,
                    false
                )
            ) {
                // 初回配信に使う広告は、一度まとめてダウンロードする。
                // ダウンロード済みの場合は処理を終了
                return
            }
            // The flag is saved only after every key finishes, so an exception leaves it false and
            // the batch is retried next run; keys already finished may still be skipped because
            // their dates were recorded.
            FirstAdImageKey.values().forEach { downloadImages(it.key) }

            InHouseAdPref.saveBoolean(
                applicationContext,
                InHouseAdPref.IN_HOUSE_AD_IS_ALREADY_DOWNLOADED_FIRST_AD,
                true
            )
        } catch (e: Exception) {
            Logger.debug("初回広告の画像ダウンロードもしくは外部ストレージへの保存に失敗した")
            Logger.error(e)
        }
    }

    private fun downloadOthers() {
        OtherAdImageKey.values().forEach { downloadImages(it.key) }
    }

    /**
     * 画像のダウンロード
     * @param remoteConfigKey 対象となるリモートコンフィグのキー
     */
    private fun downloadImages(
        remoteConfigKey: String
    ) {
        // A key with no model is skipped without recording a date.
        val inHouseAdModel = RemoteConfigUtil.getInHouseAdModel(remoteConfigKey) ?: return

        if (shouldDownload(inHouseAdModel.update, remoteConfigKey)) {
            // リモートの広告の更新日と、ローカルにダウンロードしたときの日付を比較して、新しい場合のみ更新
            val saveDirectory =
                InHouseAdFileUtil.getSaveDirectory(applicationContext, remoteConfigKey) ?: run {
                    // Returning here skips the date update, so this key is tried again on the next
                    // run.
                    Logger.debug("画像を外部ストレージへの保存に失敗した : $remoteConfigKey")
                    return
                }

            inHouseAdModel.data?.forEach { ad ->
                if (ad.name.isNullOrEmpty()) return@forEach
                if (ad.imageUrl.isNullOrEmpty()) return@forEach

                downloadAndSave(applicationContext, ad.imageUrl, saveDirectory, ad.name)
            }

            // 正常に取得・保存が完了したら、ダウンロードした日付を保存しておく
            updateDownloadedDate(remoteConfigKey, inHouseAdModel.update)
        }
    }

    /**
     * ダウンロードするかどうかを決める
     * @param updateDateRemote リモートコンフィグに記載されている、画像が更新された日付
     * @param otherAdKey リモートコンフィグのキー
     * @return ダウンロードするかどうかのフラグ
     */
    private fun shouldDownload(updateDateRemote: String?, otherAdKey: String): Boolean {
        // With no remote date, every run downloads this key again.
        if (updateDateRemote.isNullOrEmpty()) {
            // リモートコンフィグにない場合はローカルと比較できないのでおとしてくる
            return true
        }

        return try {
            val lastDownloadedDateTime =
                InHouseAdPref.getString(
                    applicationContext,
                    "${InHouseAdPref.IN_HOUSE_AD_PREFIX}$otherAdKey",
                    ""
                )

            if (lastDownloadedDateTime.isBlank()) {
                // 一度も保存したことがないのでダウンロード
                return true
            }

            // SimpleDateFormat.parse(String) throws ParseException rather than returning null,
            // which lands in the catch; equal timestamps make after false, so only a strictly
            // later remote time triggers a download.
            val updateRemoteDate = dateFormat.parse(updateDateRemote) ?: return true
            val lastDownloadedDate = dateFormat.parse(lastDownloadedDateTime) ?: return true

            updateRemoteDate.after(lastDownloadedDate)
        } catch (e: ParseException) {
            // 日時のパースに失敗した場合はここに来るが、その場合はダウンロードする仕様にしておく
            true
        }
    }

    private fun downloadAndSave(
        context: Context,
        remoteImageUrl: String?,
        localDirectory: File,
        localFileName: String
    ) {
        // Bitmapに変換して直接保存する
        val bitmap: Bitmap = Glide.with(context).asBitmap().load(remoteImageUrl).submit().get()

        InHouseAdFileUtil.saveImage(
            saveDestination = localDirectory,
            fileName = localFileName,
            bitmap = bitmap
        )
    }

    /**
     * ローカルに画像をダウンロードした日付を控えておく
     * @param remoteConfigKey リモートコンフィグのキー
     * @param updateDateRemote リモートコンフィグに記載されている、画像が更新された日付
     */
    private fun updateDownloadedDate(
        remoteConfigKey: String,
        updateDateRemote: String?
    ) {
        // Stores the remote timestamp, reformatted, rather than the download time; a null remote
        // value becomes the string "null", fails to parse, and the current time is stored instead.
        val updateDate = try {
            dateFormat.parse(updateDateRemote.toString()) ?: Date()
        } catch (e: Exception) {
            // 日時のパースに失敗した場合もあるため、try-catchしておく
            Date()
        }

        val downloadDate = dateFormat.format(updateDate)

        InHouseAdPref.saveString(
            applicationContext,
            "${InHouseAdPref.IN_HOUSE_AD_PREFIX}$remoteConfigKey",
            downloadDate
        )
    }

    companion object {
        /**
         * Both the stored and the remote timestamps are parsed with this one pattern, so they must
         * share it to be compared.
         */
        val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
        private const val IN_HOUSE_AD_WORK_NAME = "in_house_ad_work"

        /**
         * 広告用の画像をダウンロードするWorkerのenqueue
         */
        fun initDownload(context: Context) {
            // KEEP ignores this request while a job with the same name is still unfinished, so
            // repeated calls do not stack downloads.
            WorkManager
                .getInstance(context)
                .beginUniqueWork(
                    IN_HOUSE_AD_WORK_NAME,
                    ExistingWorkPolicy.KEEP,
                    // 重複登録はしない
                    OneTimeWorkRequest.from(InHouseAdImageDownLoader::class.java)
                ).enqueue()
        }
    }
}
