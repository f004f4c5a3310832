/*
 * Describes one present list entry; only openExternalBrowser can be reassigned.
 */
package jp.lornelio.networks

data class PresentListItem(
    val id: String,
    val title: String,
    val adType: String,
    val img: String,
    val url: String,
    var openExternalBrowser: String
)
