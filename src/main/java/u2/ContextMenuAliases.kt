@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package u2

import androidx.compose.foundation.contextmenu.ContextMenuPopup
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.onRightClickDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import app.jobpost.ui.ComposeUtils
import compute.ComposeRuntimeKt
import kotlin.coroutines.Continuation

// Compose foundation's context menu (androidx.compose.foundation 1.7.6, which keeps it internal) under its shrunk names.


/** The key the context menu's gestures are keyed by (the library's own key object is private to its file). */
object f_2 {
    @JvmField val a: Any = f_2
}

/** The context menu's gestures: a right click opens the menu where it was made. */
class d_2(private val state: ContextMenuState, completion: Continuation<*>?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.onRightClickDown { state.status = ContextMenuState.Status.Open(it) }
    }
}

/** ContextMenuPopup with its lowered argument list. */
object n_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(
        positionProvider: ContextMenuPopupPositionProvider, onDismiss: Function0<*>, modifier: Modifier,
        builder: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            ContextMenuPopup(positionProvider, onDismiss as () -> Unit, modifier, builder as ContextMenuScope.() -> Unit)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** Restart lambda of ComposeUtils.renderState (kind 0 after an early return, 1 after the menu): the same arguments again. */
class a_2(
    private val state: ContextMenuState,
    private val onDismiss: Function0<*>,
    private val modifier: Modifier?,
    private val builder: B2.e0_2,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils.renderState(state, onDismiss, modifier, builder, composer, ComposeRuntimeKt.updateChangedFlags(changed or 1))
    }
}
