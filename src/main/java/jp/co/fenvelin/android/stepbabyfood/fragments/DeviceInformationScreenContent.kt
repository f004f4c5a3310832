/*
 * Lays out the device information screen as a surface that fills the available space, inset by the
 * given padding, and holds text the user can select.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun DeviceInformationScreenContent(
    values: PaddingValues,
    mamabKey: String,
    fragment: DeviceInformationFragment,
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
    ) {
        // SelectionContainer lets the user select and copy the text inside.
        SelectionContainer {
            // The key and fragment pass through unchanged, and the text composable decides what
            // they show.
            DeviceInformationSelectionText(
                mamabKey = mamabKey,
                fragment = fragment
            )
        }
    }
}
