/*
 * Wraps sandboxTitle in a Material TopAppBar as its row content.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable

internal val sandboxTopBar: @Composable () -> Unit = {
    TopAppBar(content = sandboxTitle)
}
