package theme

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.i18n.platform.I18nHelper

/** The buttons of the app's dialogs. */
class DialogButtons private constructor() {
    /** The close button of a dialog's title row: the close icon; a tap goes to [onClose]. */
    @Suppress("UNCHECKED_CAST")
    fun closeButton(onClose: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            IconButton(onClose) { Icon(SheetIcons.close, I18nHelper.translate("common.label.close")) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    companion object {
        @JvmField val instance = DialogButtons()
    }
}
