/*
 * Builds the text block for the device information screen: app version from the package manager,
 * device model, SDK level, the user key from shared preferences, and the given mamab key, one per
 * line.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Build
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

@Composable
internal fun DeviceInformationSelectionText(
    mamabKey: String,
    fragment: DeviceInformationFragment,
) {
    val context = fragment.requireContext()
    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    val userKey = SharedPreferenceUtils.getString(context, SharedPreferenceUtils.KEY_USER_KEY, "")
    // OSVersion prints the API level integer, such as 34, not the release name.
    Text(
        text = "AppVersion: $versionName\nDevice: ${Build.MODEL}\nOSVersion: ${Build.VERSION.SDK_INT}\n" +
            "UserKey: $userKey\nMamabKey: $mamabKey",
        modifier = Modifier.padding(16.dp)
    )
}
