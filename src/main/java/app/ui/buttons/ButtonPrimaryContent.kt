/*
 * Draws a button's content as one horizontal row: a bookmark icon followed by the label translated
 * from "common.label.chat", both coloured AppColors.accent. The row puts 8.dp between them and
 * centres the pair horizontally and vertically.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.i18n.platform.I18nHelper
import layout.Arrangement
import layout.BubbleScope
import components.Text
import theme.AppColors
import app.ui3.AppIcons
import app.ui3.TextStyles
import androidx.compose.ui.Alignment
import ui.Modifier

object ButtonPrimaryContent {
    @Composable
    operator fun BubbleScope.invoke() {
        Row(
            modifier = d_2.d(Modifier, 1.0f),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcons.drawBookmarkIcon(
                modifier = Modifier,
                tint = AppColors.accent
            )
            Text(
                I18nHelper.translate("common.label.chat", arrayOf(), null),
                color = AppColors.accent,
                style = TextStyles.titleMediumBold,
            )
        }
    }
}
