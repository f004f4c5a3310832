/*
 * Renders the device information screen's top-bar title as a fixed Japanese literal rather than a
 * string resource.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The RowScope receiver lets deviceInformationTopBar pass this directly as TopAppBar content,
 * inset 8 dp at 20 sp.
 */
internal val deviceInformationTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = "端末情報",
        modifier = Modifier.padding(start = 8.dp),
        fontSize = 20.sp
    )
}
