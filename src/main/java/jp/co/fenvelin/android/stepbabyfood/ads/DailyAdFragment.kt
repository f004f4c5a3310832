/*
 * Shows the once-a-day ad image that `DailyDialogManager` holds, together with its analytics view
 * event. Tapping the image removes this fragment and schedules the next showing. It then logs the
 * tap and opens the ad's destination in a `WebFragment` on the back stack. The close label only
 * removes the fragment. If the ad, its image or its destination is missing, the fragment pops the
 * back stack and creates no view.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment

class DailyAdFragment : GA4Fragment() {
    companion object {
        fun newInstance(): DailyAdFragment {
            return DailyAdFragment()
        }
    }

    override fun screenName(): String = "デイリー広告"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dailyAd = DailyDialogManager.dailyAd
        val imageUri = DailyDialogManager.imageUri

        // All three must be present: an ad without an image or a destination URL is never shown.
        if (dailyAd != null && imageUri != null && !dailyAd.destinationUrl.isNullOrEmpty()) {
            val destinationUrl = dailyAd.destinationUrl!!
            val view = inflater.inflate(R.layout.fragment_local_ad, container, false)
            val image = view.findViewById<ImageView>(R.id.image)
            image.setImageURI(imageUri)

            PRAnalytics.getInstance().log("１日１回広告_表示_%s".format(dailyAd.name))
            ADEvent.ad_デイリー_view.sendLog(listOf(EventParamString(EventParamKey.DETAIL, destinationUrl)))

            image.setOnClickListener {
                closeFragment()
                // Only the tap path calls `setNextTime`; dismissing with the close label leaves
                // the schedule unchanged.
                DailyDialogManager.setNextTime(requireActivity(), 10)
                PRAnalytics.getInstance().log("１日１回広告_受け取る_%s".format(dailyAd.name))
                ADEvent.ad_デイリー_tap.sendLog(listOf(EventParamString(EventParamKey.DETAIL, destinationUrl)))
                // `closeFragment` only schedules its removal, so the activity is still reachable
                // here.
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, WebFragment.newInstance("お知らせ", destinationUrl, ""))
                    .addToBackStack(null)
                    .commit()
            }

            val closeView = view.findViewById<TextView>(R.id.close)
            closeView.setOnClickListener {
                closeFragment()
            }

            return view
        } else {
            // Returning null gives the fragment no view while the back stack is popped.
            requireActivity().supportFragmentManager.popBackStack()
            return null
        }

    }

    /**
     * Removes just this fragment with its own transaction rather than popping the back stack.
     */
    private fun closeFragment() {
        val fm = requireActivity().supportFragmentManager
        fm.beginTransaction().remove(this).commit()
    }
}
