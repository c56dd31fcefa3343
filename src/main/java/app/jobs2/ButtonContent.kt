/*
 * Supplies the inner content of buttons as a composable lambda object chosen by index, with five
 * shared instances held in the companion. invoke hands the given Composer to composeBody and picks
 * a branch by index. Index 0 draws nothing, and 1 to 3 each draw one translated label. Any other
 * index draws an icon and a translated chat label side by side.
 */
package app.jobs2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.i18n.platform.I18nHelper
import app.ui3.AppColors
import app.ui3.AppIcons
import app.ui3.TextStyles

class ButtonContent(val index: Int) :
    Function3<Any?, Composer, Int, Unit> {

    companion object {
        @JvmField val PlaceholderAction = ButtonContent(0)
        @JvmField val OkButton = ButtonContent(1)
        @JvmField val CancelButton = ButtonContent(2)
        @JvmField val ApplyButton = ButtonContent(3)
        @JvmField val ChatButton = ButtonContent(4)
    }

    /**
     * p1 and p3 are not read, so the output depends only on index.
     */
    override fun invoke(
        p1: Any?,
        p2: Composer,
        p3: Int
    ) {
        p2.composeBody { when (index) {
            0 -> {}
            1 -> Text(text = I18nHelper.translate("common.button.ok"))
            2 -> Text(text = I18nHelper.translate("common.button.cancel"))
            // Only the apply label sets its own white color and bold style, while labels 1 and 2
            // use the defaults around them.
            3 ->  Text(
                text = I18nHelper.translate("common.button.apply"),
                color = Color.White,
                style = TextStyles.bodyLargeBold
            )
            else -> Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icon and label share the same tint
                AppIcons.drawBookmarkIcon(null, AppColors.onPrimary)
                Text(
                    text = I18nHelper.translate("common.label.chat"),
                    color = AppColors.onPrimary,
                    style = TextStyles.bodyLargeBold
                )
            }
        } }
    }
}
