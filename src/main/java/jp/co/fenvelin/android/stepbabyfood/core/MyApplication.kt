/*
 * Hilt application whose onCreateLogic sets up analytics, date-time support and user properties,
 * exposes the app through instance, and records the launch time.
 */
package jp.co.fenvelin.android.stepbabyfood.core

import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.hilt.android.HiltAndroidApp
import java.util.Date
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.UserProperties
import jp.co.fenvelin.android.stepbabyfood.db.sharedpreference.KnpAppUserInfoPref
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
    override fun getAppName(): String = "step_rinyushoku"

    companion object {
        var instance: MyApplication? = null
            private set
    }

    override fun onCreateLogic() {
        // PRAnalytics is created first here, and InitUniqueId later calls its getInstance when
        // setting the CID.
        PRAnalytics.createInstance(KnpAppUserInfoPref(applicationContext))
        AndroidThreeTen.init(this)
        instance = this
        GoogleAnalytics4.createInstance(applicationContext)
        UserProperties().initAllProperties(applicationContext)

        // The launch time is stored as epoch milliseconds taken from Date().time.
        SharedPreferenceUtils.saveLong(applicationContext, "last_launch_app_date", Date().time)
    }
}
