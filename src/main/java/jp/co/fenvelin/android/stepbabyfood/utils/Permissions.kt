/*
 * Wraps Android runtime permission requests for a Fragment. requestPermissionLauncher registers a
 * launcher whose callback runs the given listener when the permission is granted, or reacts per
 * Permission when it is denied. The two request functions then decide whether that launcher needs
 * to be launched at all. AndroidX requires registerForActivityResult to be called before the
 * fragment is started, so the launcher must be created during fragment setup and passed to the
 * request functions later.
 */
package jp.co.fenvelin.android.stepbabyfood.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class Permissions {

    companion object {

        fun requestPermissionLauncher(
            permission: Permission,
            isGrantedListener: () -> Unit,
            fragment: Fragment,
        ): ActivityResultLauncher<String> {
            return fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    isGrantedListener()
                } else {
                    when (permission) {
                        Permission.Image -> {
                            // The toast names the photos-and-videos permission on API 33 and
                            // later, and storage on older versions.
                            val permissionTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                "写真と動画"
                            } else {
                                "ストレージ"
                            }
                            CommonUtils.showToast(
                                fragment.requireContext(),
                                "${permissionTitle}の権限を許可してください"
                            )
                        }
                        // A denied notification permission gets no toast and no callback.
                        Permission.Notification -> {
                            // Nothing to do
                        }
                    }
                }
            }
        }

        fun requestNotificationPermission(
            launcher: ActivityResultLauncher<String>,
            context: Context,
        ) {
            // When the permission is already granted, nothing is launched and the launcher's
            // listener is not called.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        fun requestImagesPermission(
            launcher: ActivityResultLauncher<String>,
            isGrantedListener: () -> Unit,
            context: Context,
        ) {
            // From API 29 (Q) nothing is requested and the listener runs at once. Before that, it
            // runs at once only if WRITE_EXTERNAL_STORAGE is held; otherwise the launcher asks,
            // and its own listener runs on grant. Both listeners should therefore do the same
            // work.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                isGrantedListener()
            } else {
                launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        /**
         * Chooses only the denial handling inside requestPermissionLauncher; the permission string
         * launched is passed separately.
         */
        enum class Permission {
            Image,
            Notification
        }
    }
}
