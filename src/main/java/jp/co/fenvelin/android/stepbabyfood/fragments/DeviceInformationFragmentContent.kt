/*
 * Gives the device information fragment its Compose content by delegating to Screen().
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.compose.runtime.Composable

@Composable
internal fun DeviceInformationFragment.FragmentContent() {
    Screen()
}
