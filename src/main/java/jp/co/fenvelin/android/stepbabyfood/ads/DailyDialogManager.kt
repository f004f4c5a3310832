package jp.co.fenvelin.android.stepbabyfood.ads

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import jp.co.fenvelin.android.inhouse.ad.InHouseAd
import jp.co.fenvelin.android.inhouse.ad.InHouseAdPackageManager
import jp.co.fenvelin.android.inhouse.ad.OtherAdImageKey
import jp.co.fenvelin.android.stepbabyfood.core.MyApplication
import jp.co.fenvelin.android.stepbabyfood.lib.RemoteConfigUtil
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyDialogManager {
    companion object {
        var dailyAd: InHouseAd? = null
        var imageUri: Uri? = null

        fun setNextTime(activity: FragmentActivity, interval: Int) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, interval)
            SharedPreferenceUtils.saveLong(
                activity,
                "once_ad_next_time",
                calendar.timeInMillis
            )
        }

        // Shows the daily in-house ad only between 7:00 and 21:59 and at most once per interval.
        fun showIfNeed(activity: FragmentActivity?): Job = GlobalScope.launch(Dispatchers.Main) {
            val now = Calendar.getInstance()
            if (now.get(Calendar.HOUR_OF_DAY) < 7 || 21 < now.get(Calendar.HOUR_OF_DAY)) return@launch
            val nextTime =
                SharedPreferenceUtils.getLong(activity, "once_ad_next_time", 0)
            if (now.timeInMillis < nextTime) return@launch
            if (activity == null) return@launch

            setNextTime(activity, 5)

            val key = OtherAdImageKey.DAILY_AD.key
            val model = RemoteConfigUtil.getInHouseAdModel(key) ?: return@launch
            val data = model.data ?: return@launch

            val dailyAdIndex = getShowDailyAdIndex(data, SharedPreferenceUtils.getInt(activity, "last_daily_dialog_index", 0))
            if (dailyAdIndex < 0) return@launch

            dailyAd = data[dailyAdIndex]
            withContext(Dispatchers.IO) {
                imageUri = dailyAd?.localImagePath(activity, key)
            }

            SharedPreferenceUtils.saveInt(activity, "last_daily_dialog_index", dailyAdIndex + 1)
            if (!activity.supportFragmentManager.isStateSaved && imageUri != null)
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DailyAdFragment.newInstance()).addToBackStack(null).commit()
        }

        // Returns the first ad from dailyAdIndex whose app is not installed, wrapping to the start once; -1 if none.
        private fun getShowDailyAdIndex(ads: List<InHouseAd>, dailyAdIndex: Int, isFirst: Boolean = true): Int {
            for (index in dailyAdIndex until ads.size) {
                MyApplication.instance?.let {
                    if (!InHouseAdPackageManager.isAppInstalled(it, ads[index])) return index
                }
            }
            return if (isFirst) getShowDailyAdIndex(ads, 0, false) else -1
        }
    }
}
