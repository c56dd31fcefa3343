@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jobpost.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A form section's header under the name the service form calls it by: AbstractTypedDecoder.IconTitle with [title]
 * and [action] in its leading slot (no subtitle).
 */
@Composable
fun LoadingIndicator(title: String, modifier: Modifier = Modifier, action: @Composable () -> Unit) {
    val leading: @Composable RowScope.(Color) -> Unit = { action() }
    AbstractTypedDecoder.IconTitle(
        modifier, title, null, erased<Function4<RowScopeInstance, Color, Composer, Int, Unit>>(leading), currentComposer, 0, 4,
    )
}

/** [value] as [T] with no check: a composable lambda is a Function4 only to the JVM, not to Kotlin's arity check. */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T
