/*
 * Re-runs a TypefaceLoader composable when Compose restarts its scope, keeping the five arguments
 * from the first call and casting them back to each member's parameter types. The kind picks
 * screenTopBar (0) or forgotPasswordForm (3); any other kind composes nothing.
 */
package blocks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.TypefaceLoader
import compute.ComposeRuntimeKt.updateChangedFlags

/**
 * The restart block of app.compose.TypefaceLoader's composables with five arguments: 0 screenTopBar, 3 forgotPasswordForm;
 * it composes the member again with the flags it was called with.
 */
class RestartBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val changed: Int,
    private val kind: Int = 0,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // ORing in 1 sets the force bit, so the member recomposes even if its arguments look
        // unchanged; updateChangedFlags then adjusts the flags for the restart.
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> TypefaceLoader.screenTopBar(
                first as String, second as ImageVector?, third as List<*>?, fourth as String?, fifth as (() -> Unit)?, composer, flags,
            )
            3 -> TypefaceLoader.forgotPasswordForm(
                first as Modifier, second as String?, third as String?, fourth as (String) -> Unit, fifth as (() -> Unit)?,
                composer, flags,
            )
        }
    }
}
