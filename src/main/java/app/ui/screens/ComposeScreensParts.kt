package app.ui.screens

import ai.ixrerio.common.enums.ChatActionType
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import composables.ComposableLambda
import compute.ComposeRuntimeKt.updateChangedFlags
import runtime.ComposerImpl
import ui.Modifier

// The lambdas ComposeScreens' members build, in the package they name.

/** ComposeScreens.ActionsList's items: one row per chat action, its icon (kind 6). */
class ActionsListContent(private val kind: Int, private val items: List<ChatActionType>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index -> ComposeScreens.ChatActionIcon(androidx.compose.ui.Modifier, items[index], currentComposer, 0) }
    }
}

/** An image's semantics: its description and the image role (kind 14). */
class DescriptionSetter(private val description: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
        receiver.role = Role.Image
    }
}

/** The restart block of ComposeScreens.BottomSheetContainer: composes it again with its arguments. */
class SheetRestart(
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
    private val content: ComposableLambda,
    private val changed: Int,
) : (ComposerImpl, Int) -> Unit {
    override fun invoke(composer: ComposerImpl, force: Int) {
        ComposeScreens.BottomSheetContainer(updateChangedFlags(changed or 1), composer, content, modifier, onDismiss)
    }
}

/** LocalViewModelStoreOwner.current on the caller's composer. */
object ViewModelOwners {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun current(composer: ComposerImpl): ViewModelStoreOwner? {
        val read: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (read as (ComposerImpl, Int) -> ViewModelStoreOwner?).invoke(composer, 1)
    }
}
