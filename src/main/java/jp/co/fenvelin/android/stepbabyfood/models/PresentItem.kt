/*
 * One entry in the present table; every field starts null except isNew, which defaults to true.
 */
package jp.co.fenvelin.android.stepbabyfood.models

data class PresentItem(
    var id: String? = null,
    var title: String? = null,
    var img: String? = null,
    var url: String? = null,
    var openExternalBrowser: String? = null,
    var isNew: Boolean = true
) {

    /**
     * Writes out all six properties in declaration order, each formatted as name=value.
     */
    override fun toString(): String {
        return "PresentItem(" +
                "id=$id, " +
                "title=$title, " +
                "img=$img, " +
                "url=$url, " +
                "openExternalBrowser=$openExternalBrowser, " +
                "isNew=$isNew" +
                ")"
    }
}
