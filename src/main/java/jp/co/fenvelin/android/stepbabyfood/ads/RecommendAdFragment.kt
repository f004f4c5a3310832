/*
 * Shows a once-a-day recommended in-house ad backed by an activity-scoped view model. When the
 * model has no ad or an empty destination URL, the screen pops the back stack and creates no view.
 * Otherwise it observes the image URI, logs a view event, and wires two exits: tapping the image
 * logs a tap and opens the destination URL in a web fragment, while the close label only removes
 * this fragment.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.viewmodel.RecommendAdViewModel

class RecommendAdFragment:  GA4Fragment() {
    /**
     * activityViewModels shares one model instance with the host activity, so ad data set up
     * elsewhere in that activity is read here.
     */
    private val viewModel: RecommendAdViewModel by activityViewModels()

    companion object {
        fun newInstance(): RecommendAdFragment {
            return RecommendAdFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (viewModel.inHouseAd != null && viewModel.destinationUrl.isNotEmpty()) {
            val rootView = inflater.inflate(R.layout.fragment_local_ad, container, false)
            val image = rootView.findViewById<ImageView>(R.id.image)
            val close = rootView.findViewById<TextView>(R.id.close)

            // A null URI pops the back stack, so the screen dismisses itself whenever the image
            // becomes unavailable, even after it was shown.
            viewModel.imageUri.observe(viewLifecycleOwner) {
                if (it == null) {
                    requireActivity().supportFragmentManager.popBackStack()
                } else {
                    image.setImageURI(it)
                }
            }
            PRAnalytics.getInstance().log(String.format("おすすめ１日１回広告_表示_%s", viewModel.inHouseAd?.name))
            // Adsの広告表示イベント
            ADEvent.ad_おすすめ_デイリー_view.sendLog(listOf(EventParamString(EventParamKey.DETAIL, viewModel.destinationUrl)))
            image.setOnClickListener {
                // This fragment is removed first; the web fragment is then added over the whole
                // activity content with a back stack entry, so Back leaves the web page.
                closeFragment()
                PRAnalytics.getInstance().log(String.format("おすすめ１日１回広告_受け取る_%s", viewModel.inHouseAd?.name))
                // Adsの広告タップイベント
                ADEvent.ad_おすすめ_デイリー_tap.sendLog(listOf(EventParamString(EventParamKey.DETAIL, viewModel.destinationUrl)))
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .add(
                        android.R.id.content,
                        WebFragment.newInstance("お知らせ", viewModel.destinationUrl, ""))
                    .addToBackStack(null)
                    .commit()
            }
            close.setOnClickListener {
                closeFragment()
            }
            return rootView
        } else {
            // Popping here and returning null leaves this fragment with no view instead of an
            // empty screen.
            requireActivity().supportFragmentManager.popBackStack()
        }
        return null
    }

    /**
     * The removal is committed without a back stack entry, so Back cannot bring the ad back.
     */
    private fun closeFragment() {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
    }

    override fun screenName(): String? {
        return "おすすめ_デイリー広告"
    }
}
