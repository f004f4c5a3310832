/*
 * Decides whether an in-house ad's target app is present on the device, for the two ad types that
 * carry a package name to check. isAppInstalled matches the ad's type string against those types
 * and asks isPackageNameInstalled, which treats any exception from the package lookup as not
 * installed.
 */
package jp.co.fenvelin.android.inhouse.ad

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import jp.lornelio.utilities.Logger

object InHouseAdPackageManager {

    /**
     * 広告の対象アプリがインストール済みかどうかを調べる
     * @param context context
     * @param ad 表示対象の広告
     */
    fun isAppInstalled(context: Context, ad: InHouseAd): Boolean {
        Logger.debug("isAppInstalled : ${ad.type}")
        return when {
            ad.type == InHouseAdType.APP_INSTALL_CHECK_STEP.type &&
                    isPackageNameInstalled(
                        context,
                        InHouseAdType.APP_INSTALL_CHECK_STEP.packageName
                    ) -> {
                // 離乳食ステップがインストール済み&指定されているものが、広告表示対象
                Logger.debug("step is installed!!")
                true
            }
            ad.type == InHouseAdType.APP_INSTALL_CHECK_VACCINE.type &&
                    isPackageNameInstalled(
                context,
                        InHouseAdType.APP_INSTALL_CHECK_VACCINE.packageName
                    ) -> {
                // ワクチンアプリがインストール済み&指定されているものが、広告表示対象
                Logger.debug("vaccine is installed!!")
                true
            }
            else -> {
                // Any other ad type, or a matching type whose app is absent, ends here as false.
                Logger.debug("not installed!!")
                false
            }
        }
    }

    private fun isPackageNameInstalled(context: Context, packageName: String?): Boolean {
        val packageManager: PackageManager = context.packageManager

        // Check if package exists or not.
        return try {
            // From API 33 the overload taking PackageInfoFlags is used; older versions take the
            // int flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    packageName!!,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
                )
            } else {
                packageManager.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
            }
            // Reaching here means the lookup succeeded; a missing package throws
            // NameNotFoundException and a null name throws from !!, both caught as false.
            true
        } catch (e: Exception) {
            false
        }
    }
}
