/*
 * Supplies the limitation explanation page URL from remote config, falling back to DEFAULT_URL
 * when the value is blank.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import androidx.lifecycle.ViewModel
import jp.co.fenvelin.android.stepbabyfood.lib.RemoteConfigUtil

class LimitationExplanationViewModel : ViewModel() {
    companion object {
        private const val CONFIG_KEY = "limitation_explanation"
        private const val DEFAULT_URL = "https://campaign.example/campaign/top?utm_source=step&utm_medium=limitation_explanation"
    }

    /**
     * The getter re-reads the config on every access.
     */
    val url get(): String =
        RemoteConfigUtil.getString(CONFIG_KEY).ifBlank { DEFAULT_URL }
}
