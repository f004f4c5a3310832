/*
 * Kinds of appeal shown after an ad; type is the string that PopupAd matches against
 * PopupAdText.type.
 */
package jp.co.fenvelin.android.stepbabyfood.networks.models

// 広告表示後のテキストタイプ
enum class AdAfterPraiseType(val type: String, val detail: String){
    None("", ""),
    // ただの広告
    Ad("ad", ""),
    // 共有促進
    Pairing("pairing", "共有訴求"),
    // バックアップ訴求
    Backup("backup", "バックアップ訴求"),
    // レビュー訴求
    Review("review", "レビュー訴求")
}
