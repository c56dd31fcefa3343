/*
 * Provides the help banner's contact button label, translated on each composition. It also holds a
 * restart block that reruns p_2.a with the banner's stored modifier and contact callback when
 * Compose restarts that scope.
 */
package support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.common.util.concurrent.p_2
import compute.ComposeRuntimeKt.updateChangedFlags
import i18n.Translations
import runtime.UiComposer
import ui.UiModifier

/** The help banner's pieces: its button's label. */
object SupportContent {
    /**
     * Runs inside the button's RowScope and translates contact_us with no arguments.
     */
    @JvmField val contactLabel: @Composable RowScope.() -> Unit = {
        Text(Translations.translate("common.button.contact_us", arrayOf<Any?>(), null))
    }
}

/** The restart block of p_2's help banner (kind 0). */
class HelpBannerRestart(
    private val modifier: UiModifier?,
    private val onContact: Function0<Unit>,
    private val changed: Int,
    private val kind: Int,
) : (UiComposer, Int) -> Unit {
    /**
     * Neither force nor kind is read.
     */
    override fun invoke(composer: UiComposer, force: Int) {
        // Bit 0 of changed is set before updateChangedFlags rewrites the flags for the rerun.
        p_2.a(modifier, onContact, composer, updateChangedFlags(changed or 1))
    }
}
