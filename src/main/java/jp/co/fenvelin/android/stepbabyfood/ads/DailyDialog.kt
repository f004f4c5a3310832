/*
 * Shows a rotating local ad over the activity at most once per five-day window, and only from 7:00
 * to 21:59 local time. show runs on the main thread and reads a stored next-show time and a flag
 * from shared preferences. It then advances a stored rotation index, pushes the next-show time
 * forward through setNextTime, and adds a LocalAdFragment over the activity's content view.
 * AD_IMAGE and AD_URL are parallel lists, so one index picks both the image and its link.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DailyDialog {

    companion object {
        /**
         * Eight entries, where position i goes with AD_URL[i]. Both lists must keep the same
         * length and order, because show indexes AD_URL using AD_IMAGE.size.
         */
        private val AD_IMAGE = listOf(
            R.mipmap.daily_seikyo_001,
            R.mipmap.daily_education_001,
            R.mipmap.daily_seikyo_002,
            R.mipmap.daily_education_002,
            R.mipmap.daily_seikyo_003,
            R.mipmap.daily_education_001,
            R.mipmap.daily_seikyo_004,
            R.mipmap.daily_education_002
        )

        private val AD_URL = listOf(
            "https://campaign.example/big_campaign/top?utm_source=step&utm_medium=dialog_local&utm_content=daily_seikyo_001",
            "https://campaign.example/education_campaign/top/step_dialog_local?lp_code=babypark_b&route_type=app",
            "https://campaign.example/mama_campaign/top?utm_source=step&utm_medium=dialog_local&utm_content=daily_seikyo_002",
            "https://campaign.example/education_campaign/top/step_dialog_local?lp_code=babypark_b&entry_type=web",
            "https://campaign.example/mama_campaign/top?utm_source=step&utm_medium=dialog_local&utm_content=daily_seikyo_003",
            "https://campaign.example/education_campaign/top/step_dialog_local?lp_code=babypark_b&route_type=app",
            "https://campaign.example/mama_campaign/top?utm_source=step&utm_medium=dialog_local&utm_content=daily_seikyo_004",
            "https://campaign.example/education_campaign/top/step_dialog_local?lp_code=babypark_b&entry_type=web"
        )
        /**
         * Returns the Job from GlobalScope.launch, which is not tied to the activity's lifecycle.
         */
        fun show(activity: FragmentActivity?) =
            GlobalScope.launch(Dispatchers.Main) {
                val calendar = Calendar.getInstance()

                // check if current hour is between 7 and 21
                if (calendar[Calendar.HOUR_OF_DAY] < 7 || calendar[Calendar.HOUR_OF_DAY] > 21) {
                    return@launch
                }

                // check next time dialog will be shown.
                var nextTime = SharedPreferenceUtils.getLong(activity, "once_ad_next_time", 0L)
                if (calendar.timeInMillis < nextTime) {
                    return@launch
                }

                // only after the multi-children update info has been shown
                if (!SharedPreferenceUtils.getBoolean(activity, "is_showed_multi_children_update_info", false))
                    return@launch

                // With a null activity nothing is shown and neither the index nor the next time
                // changes.
                activity?.let {
                    // show dialog
                    val dailyDialogIndex =
                        SharedPreferenceUtils.getInt(it, "last_daily_dialog_index", 0);
                    SharedPreferenceUtils.saveInt(
                        activity,
                        "last_daily_dialog_index",
                        (dailyDialogIndex + 1)
                    )

                    // save the next time of dialog
                    setNextTime(it, 5)

                    // Committing a fragment transaction after the state is saved throws
                    // IllegalStateException, so the dialog is skipped instead.
                    if (!it.supportFragmentManager.isStateSaved) {
                        it.supportFragmentManager.beginTransaction()
                            .add(
                                android.R.id.content, LocalAdFragment.newInstance(
                                    AD_IMAGE[dailyDialogIndex % AD_IMAGE.size],
                                    AD_URL[dailyDialogIndex % AD_IMAGE.size]
                                )
                            )
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }


        /**
         * Counts from the current moment, not from midnight. A show at 8:30 on day 1 with interval
         * 5 becomes eligible again at 8:30 on day 6.
         */
        fun setNextTime(activity: FragmentActivity, interval: Int) {
            // Push the next show time back by interval days.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, interval)
            SharedPreferenceUtils.saveLong(activity, "once_ad_next_time", calendar.timeInMillis)
        }
    }
}
