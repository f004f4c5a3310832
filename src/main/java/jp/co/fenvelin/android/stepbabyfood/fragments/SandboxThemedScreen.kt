/*
 * Runs sandboxScreen inside StepBabyFoodTheme, so its content composes under that theme.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.compose.runtime.Composable
import jp.co.fenvelin.android.stepbabyfood.compose.resource.StepBabyFoodTheme

internal val sandboxThemedScreen: @Composable () -> Unit = {
    StepBabyFoodTheme(sandboxScreen)
}
