/*
 * Entry composable for the sandbox that only calls Screen().
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.compose.runtime.Composable

internal val sandboxScreen: @Composable () -> Unit = {
    Screen()
}
