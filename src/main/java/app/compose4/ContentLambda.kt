/*
 * Stores the arguments of one BackHandler call as a (Composer, Int) function.
 */
package app.compose4

import androidx.compose.runtime.Composer
import app.util.AppUtils

// Calls AppUtils.BackHandler again with the captured arguments.
class ContentLambda(
    val enabled: Boolean,
    val content: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored changed flags before passing them on, so 4 becomes 5.
        val i = changedFlags or 1
        AppUtils.BackHandler(enabled, content, composer, i, defaultFlags)
    }
}
