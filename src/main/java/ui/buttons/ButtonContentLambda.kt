package ui.buttons

import androidx.compose.runtime.Composable
import app.i18n.platform.I18nHelper
import app.ui3.ButtonColors
import app.ui3.TextStyles
import components.Text
import layout.BubbleScope

/** Label contents of the outlined and the primary button. */
enum class ButtonContentLambda {

    /** "Close" label of the outlined button. */
    OUTLINED {
        override val content: @Composable (BubbleScope.() -> Unit) = {
            Text(
                text = I18nHelper.translate("common.label.close"),
                color = ButtonColors.outlinedText,
                style = TextStyles.titleMediumBold
            )
        }
    },

    /** "Send" label of the primary button. */
    PRIMARY {
        override val content: @Composable (BubbleScope.() -> Unit) = {
            Text(
                text = I18nHelper.translate("common.label.send"),
                color = ButtonColors.primaryText,
                style = TextStyles.titleMediumBold
            )
        }
    };

    /**
     * Each constant overrides this with its own label. The label is translated inside the lambda,
     * so it is looked up on each composition, and the lambda can only run with a BubbleScope
     * receiver.
     */
    abstract val content: @Composable (BubbleScope.() -> Unit)
}
