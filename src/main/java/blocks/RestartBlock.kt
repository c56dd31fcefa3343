package blocks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.TypefaceLoader
import compute.ComposeRuntimeKt.updateChangedFlags

/**
 * The restart block of app.compose.TypefaceLoader's composables with five arguments: 0 screenTopBar (out of the build,
 * app/compose/TypefaceLoaderTopBar.kt), 3 forgotPasswordForm; it composes the form again with the flags it was called with.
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
        val flags = updateChangedFlags(changed or 1)
        if (kind == 3) {
            TypefaceLoader.forgotPasswordForm(
                first as Modifier, second as String?, third as String?, fourth as (String) -> Unit, fifth as (() -> Unit)?,
                composer, flags,
            )
        }
    }
}
