/*
 * Resolves the URL for lifting a given limitation type by reading that type's remote config key on
 * every call. A blank result falls back to a fixed default campaign URL, so the caller always gets
 * a non-blank string.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject
import jp.co.fenvelin.android.stepbabyfood.lib.RemoteConfigUtil
import jp.co.fenvelin.android.stepbabyfood.views.LimitationWithImageView

class LimitationViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {
    fun getLiftLimitationUrl(limitationType: LimitationWithImageView.LimitationTypeWithoutLimitationView): String =
        RemoteConfigUtil.getString(limitationType.remoteConfigKey)
            .ifBlank { "https://campaign.example/campaign/top?utm_source=step&utm_medium=limitation_default" }
}
