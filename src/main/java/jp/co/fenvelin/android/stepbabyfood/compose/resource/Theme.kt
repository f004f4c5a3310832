/*
 * Applies one fixed light Material color palette to any composable content wrapped in
 * StepBabyFoodTheme.
 */
package jp.co.fenvelin.android.stepbabyfood.compose.resource

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Background and surface share one cream tone, and onSecondary reuses the primary brown so text on
 * the yellow secondary stays brown.
 */
private val LightColorScheme = Colors(
    primary = Color(0xFF6D4F39),
    primaryVariant = Color.White,
    secondary = Color(0xFFFFCE00),
    secondaryVariant = Color.White,
    background = Color(0xFFFCF7F0),
    surface = Color(0xFFFCF7F0),
    error = Color(0xFFF44D61),
    onPrimary = Color.White,
    onSecondary = Color(0xFF6D4F39),
    onBackground = Color.Black,
    onSurface = Color.Black,
    onError = Color.White,
    isLight = true,
)

@Composable
fun StepBabyFoodTheme(
    content: @Composable() () -> Unit
) {
    MaterialTheme(
        colors = LightColorScheme,
        content = content
    )
}
