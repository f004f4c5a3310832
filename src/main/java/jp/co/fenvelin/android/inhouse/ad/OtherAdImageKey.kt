/*
 * Remote config keys whose ad images the downloader checks on every run.
 */
package jp.co.fenvelin.android.inhouse.ad

enum class OtherAdImageKey(val key: String) {
    DAILY_AD("download_daily_android"),
    DAILY_RECOMMEND_AD("download_daily_recommend_android"),
}
