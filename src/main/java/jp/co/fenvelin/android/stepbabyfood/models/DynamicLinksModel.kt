/*
 * Wraps an optional deep link and derives its screen type from it on every access.
 */
package jp.co.fenvelin.android.stepbabyfood.models

import android.net.Uri

data class DynamicLinksModel(
    val deepLink: Uri? = null
) {
    val screenLinkType: ScreenLinkType
        get() = ScreenLinkType.of(deepLink)
}
