/*
 * Supplies the skip button's label from the skip_button string resource. The RowScope receiver
 * matches a Button's content slot.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.fenvelin.android.stepbabyfood.R

internal val howToUseSkipButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.skip_button))
}
