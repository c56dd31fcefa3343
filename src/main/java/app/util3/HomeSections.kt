/*
 * Draws the menu built from the given state inside a content frame, and only the frame receives
 * the modifier.
 */
package app.util3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import frame.ContentFrame
import menu.MenuContent
import menu.MenuState

// AppHelpers' content frame (README: files still out).
object AppHelpers {

    /**
     * Callers may omit modifier, which then defaults to the plain Modifier.
     */
    @Composable
    fun renderContentFrame(
        modifier: Modifier = Modifier,
        handler: MenuState,
        onItemSelected: (Any?) -> Unit
    ) {
        ContentFrame(modifier) {
            MenuContent(handler, onItemSelected)
        }
    }
}
