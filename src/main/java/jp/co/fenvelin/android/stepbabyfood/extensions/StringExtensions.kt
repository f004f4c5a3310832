/*
 * Parses the string as HTML into styled text using legacy mode.
 */
package jp.co.fenvelin.android.stepbabyfood.extensions

import android.text.Html
import android.text.Spanned

fun String.fromHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}
