/*
 * Shows a campaign image chosen by the stored period and logs each display, tap and close to
 * analytics. newInstance records whether the screen was opened as the daily dialog. That flag
 * selects the analytics prefix and decides whether a tap reschedules DailyDialogManager. Both the
 * image and the close text pop the back stack first; the image then opens the campaign page
 * outside the app.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

class CampaignAdFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_campaign_ad, container, false)
        // The cast requires the host to be an AppCompatActivity and fails otherwise.
        val activity = lifecycleActivity as AppCompatActivity
        val image = view.findViewById<ImageView>(R.id.image)
        // Missing arguments count as not the daily dialog.
        val isDailyDialog = arguments?.getBoolean(IS_DAILY_DIALOG, false) ?: false
        val period = SharedPreferenceUtils.getInt(lifecycleActivity!!, "current_period", 0)
        // Periods 0 to 2, including the default 0 when nothing is stored, use the first image; any
        // other value, such as 3, uses the second.
        val drawable = when(period) {
            0, 1, 2 -> R.drawable.daily_dadway202112_zenki
            else -> R.drawable.daily_dadway202112_kouki
        }
        image.setImageResource(drawable)

        // The drawable's resource entry name is appended to every analytics event, so the logs
        // show which image was on screen.
        val res = resources.getResourceEntryName(drawable)
        val moreInfoText = if (isDailyDialog) {
            "１日１回広告表示_"
        } else {
            "おすすめ１日１回広告表示_"
        }
        PRAnalytics.getInstance().log(moreInfoText + res)
        image.setOnClickListener {
            fragmentManager?.popBackStack()
            if (isDailyDialog) {
                // Only the daily-dialog variant reschedules through DailyDialogManager, passing
                // 10.
                DailyDialogManager.setNextTime(activity, 10)
            }
            val url = Uri.parse(CAMPAIGN_AD_URL)
            // An ACTION_VIEW intent hands the campaign URL to whichever app handles it.
            activity.startActivity(Intent(Intent.ACTION_VIEW, url))
            PRAnalytics.getInstance().log(moreInfoText + "受け取る_" + res)
        }

        // Closing only pops the screen and logs the event; unlike a tap on the image, it leaves
        // the daily schedule unchanged.
        view.findViewById<TextView>(R.id.close).setOnClickListener {
            fragmentManager?.popBackStack()
            PRAnalytics.getInstance().log(moreInfoText + "閉じる_" + res)
        }

        return view
    }

    companion object {
        private const val IS_DAILY_DIALOG = "is_daily_dialog"
        private const val CAMPAIGN_AD_URL = "https://www.campaign.example/?utm_source=app&utm_medium=cpc&utm_campaign=campaign20211206"

        @JvmStatic
        fun newInstance(isDailyDialog: Boolean): CampaignAdFragment {
            val bundle = Bundle()
            bundle.putBoolean(IS_DAILY_DIALOG, isDailyDialog)
            val fragment = CampaignAdFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
