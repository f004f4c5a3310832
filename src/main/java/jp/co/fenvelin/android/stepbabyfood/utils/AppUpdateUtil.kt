/*
 * Forces an app update when a minimum version read from RemoteConfigUtil is higher than the
 * version string written into needUpdate, by showing an AppUpdateDialogFragment under the tag
 * "appUpdate". checkUpdate tests that tag before reading the remote value, and needUpdate compares
 * the two versions one dot-separated number at a time.
 */
package jp.co.fenvelin.android.stepbabyfood.utils

import androidx.fragment.app.FragmentManager
import jp.co.fenvelin.android.common.agreedialog.ViewExtensions
import jp.co.fenvelin.android.stepbabyfood.lib.RemoteConfigUtil
import jp.lornelio.dialogs.AppUpdateDialogFragment
import kotlin.math.max

class AppUpdateUtil {

    companion object {

        /**
         * アプリアップデートが必要な場合はダイアログを表示。
         *
         * @return アップデートダイアログを出した場合、または既に表示中の場合は true が返る
         */
        fun checkUpdate(fragmentManager: FragmentManager): Boolean {
            // When ViewExtensions.isNothing returns false for "appUpdate", this returns true at
            // once, so no second dialog is added and the remote value is not read.
            if (!ViewExtensions.isNothing("appUpdate", fragmentManager)) {
                return true
            }
            val minimumVersion = RemoteConfigUtil.getMinimumVersionForUpdate()
            // A null minimum version skips the check and gives false.
            if (minimumVersion != null && needUpdate(minimumVersion)) {
                AppUpdateDialogFragment().show(
                    fragmentManager,
                    "appUpdate"
                )
                return true
            }
            return false
        }

        private fun needUpdate(targetVersion: String): Boolean {
            // 現在のアプリのバージョン
            val current = "6.17.0".split(".")
            val target = targetVersion.split(".")

            // Parts are compared as numbers from left to right, and the first difference decides.
            // For example, 6.17.0 against 6.18 stops at 17 < 18 and gives true. Against 6.17, the
            // missing third part counts as 0, every part is equal, and the result is false.
            for (i in 0 until max(current.size, target.size)) {
                // 足りない桁数に関しては0として扱う
                val currentValue = current.getOrElse(i) { "0" }.toIntOrNull()
                val targetValue = target.getOrElse(i) { "0" }.toIntOrNull()
                // 数値でない要素があれば比較をやめる
                if (currentValue == null || targetValue == null) {
                    // A non-numeric part such as "1a" ends the loop. Later parts are ignored and,
                    // unless an earlier part already differed, the result is false.
                    break
                }
                when {
                    currentValue < targetValue -> {
                        // 端末にインストールされているバージョンの方が小さい場合
                        return true
                    }
                    currentValue > targetValue -> {
                        return false
                    }
                }
            }
            // 端末にインストールされているバージョンと一致している場合、または比較できない場合
            return false
        }
    }
}
