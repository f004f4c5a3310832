/*
 * Shows a present-offer screen with two ButterKnife-bound buttons. Each button pops the activity's
 * back stack and logs its own PRAnalytics event. Accepting also opens GIFT_URL in a WebFragment
 * added over android.R.id.content with a new back-stack entry.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.OnClick
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment

class PresentFragment: Fragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.re_fragment_present, container, false)
        // The @OnClick handlers below are attached only by this bind call on the inflated root;
        // without it neither button responds.
        ButterKnife.bind(this, rootView)
        return rootView
    }

    @OnClick(R.id.ok)
    fun clickOk() {
        // The pop is queued before the add, so the current entry is removed while the WebFragment
        // goes on the stack with its own entry.
        requireActivity()
            .supportFragmentManager.popBackStack()
        requireActivity()
            .supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                WebFragment.newInstance(
                    "お知らせ",
                    GIFT_URL,
                    ""
                )
            )
            .addToBackStack(null)
            .commit()
        PRAnalytics.getInstance().log("ウォークスルー_プレゼント_受け取る")
    }

    @OnClick(R.id.cancel)
    fun clickCancel() {
        requireActivity()
            .supportFragmentManager.popBackStack()
        // Each button logs a different event name, so analytics can tell accepting apart from
        // declining.
        PRAnalytics.getInstance().log("ウォークスルー_プレゼント_受け取らない")
    }

    companion object {
        fun newInstance(): PresentFragment {
            return PresentFragment()
        }
        const val GIFT_URL = "https://media.example/mama_campaign/top?utm_source=step&utm_medium=guide_local&utm_content=najimase_A_20200901"
    }
}
