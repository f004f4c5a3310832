/*
 * Reports a screen view to GoogleAnalytics4 from onCreate, passing the fragment itself as the
 * IScreenView; eventParam returns no extra parameters unless a subclass overrides it.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments.abstracts

import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.IScreenView

abstract class GA4Fragment: Fragment(), IScreenView {
    override fun eventParam(): List<EventParamString>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GoogleAnalytics4.getInstance().screenView(this)
    }
}
