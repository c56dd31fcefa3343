/*
 * Shows content in a separate dialog window that shares the caller's composition context: the
 * window is built once per view and density, shown while this composable stays composed, and torn
 * down when it leaves.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import java.util.UUID

// A member of UiUtils (UiUtils.kt) kept out of the build: README, files still out.

@Composable
fun ComposeDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // The window's content is set only once, so it reads this holder to pick up a newer content
    // lambda without rebuilding the dialog.
    val currentContent = rememberUpdatedState(content)
    val dialogId = rememberSaveable { UUID.randomUUID() }
    // Layout direction is not a key here; a change in it reaches the window through
    // updateParameters instead.
    val dialog = remember(view, density) {
        DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
            setContent(composition) {
                ContentBox(Modifier) {
                    currentContent.value()
                }
            }
        }
    }

    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
            dialog.disposeComposition()
        }
    }

    // Runs after each successful composition, so newer onDismissRequest and properties values
    // reach the open window.
    SideEffect {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

