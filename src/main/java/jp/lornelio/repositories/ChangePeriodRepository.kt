/*
 * Saves the selected period locally, then syncs it remotely: in families mode into the shared data
 * under the mama's key, otherwise through a user-setting backup.
 */
package jp.lornelio.repositories

import android.app.Activity
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

object ChangePeriodRepository {
    fun save(activity: Activity, period: Int) {
        // Written first, so the local value is kept whatever the remote step does; the families
        // mode flag counts as false when unset.
        SharedPreferenceUtils.saveInt(activity, "current_period", period)

        // 世帯モードの時は共有データの期間を直接更新する
        if (SharedPreferenceUtils.getBoolean(activity, "is_families_mode", false)) {
            // ママのキーを取得して期間を保存する
            KNFirebaseUtil.getMamasKey(activity, object : KNFirebaseUtil.OnGetMamasKeyListener{
                override fun onSuccess(mamasKey: String) {
                    KNFirebaseUtil.savePeriod(mamasKey, period)
                }
            })

        } else {
            // バックアップを更新する
            KNFirebaseUtil.saveUserSetting(activity, object: KNFirebaseUtil.BackupListener {
                override fun onSuccess() {
                }
                override fun onFailure(error: String) {
                    // バックアップ失敗した場合、「失敗した」と保存する
                    SharedPreferenceUtils.saveBoolean(activity, "backup_status", false)
                }
                override fun onStart() {
                }
            })
        }
    }
}
