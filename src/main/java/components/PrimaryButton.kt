/*
 * Supplies the app's two standard buttons, both with 8 dp rounded corners and coloured from
 * AppColors: a filled primary one and an outlined secondary one. Each passes click, modifier,
 * enabled state and row content straight to the Material 3 button it wraps. Only shape and colours
 * are fixed here.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The app's filled button: brand colour, white label; greyed out while disabled. */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // When disabled, the container switches to the track colour and the content to the tertiary
    // text colour. Enabled, they use the brand colour and its on-colour.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.primary,
            contentColor = AppColors.onPrimary,
            disabledContainerColor = AppColors.track,
            disabledContentColor = AppColors.textTertiary,
        ),
        content = content,
    )
}

/** The app's outlined button: brand-coloured border and label on the background. */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // The border colour follows enabled on every composition: brand colour when enabled, the plain
    // border colour otherwise. The container colour is left at OutlinedButton's default.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, if (enabled) AppColors.primary else AppColors.border),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = AppColors.primary,
            disabledContentColor = AppColors.textTertiary,
        ),
        content = content,
    )
}
