/*
 * Two pill-shaped Compose buttons share one look: a 48dp height chained after the caller's
 * modifier, a 24dp corner radius (half the height, so the ends are fully round) and a 14sp bold
 * label. One is filled and the other is outlined.
 */
package jp.co.fenvelin.android.stepbabyfood.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * テーマの secondary（黄色）で塗りつぶしたボタン
 */
@Composable
fun SecondaryColorButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Only the enabled background and content colours are overridden, so the disabled look comes
    // from the ButtonDefaults defaults.
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.secondary,
            contentColor = MaterialTheme.colors.onSecondary,
        ),
    ) {
        Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * 白地に黄色の枠線のボタン
 */
@Composable
fun ButtonWithYellowBorder(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // There is no enabled parameter, so this button is always clickable. The outline is 2dp in the
    // secondary colour, and the background keeps the outlined-button default.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(24.dp),
        border = BorderStroke(2.dp, MaterialTheme.colors.secondary),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colors.onSecondary),
    ) {
        Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}
