@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jobpost.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * A form section's title as app.ui.compose.FormContentRenderer calls it: the class's IconTitle with no subtitle, its
 * leading slot the section's icon ([rule], drawn in the title's colour), or nothing before the title.
 */
@Composable
fun AbstractTypedDecoder.Companion.TitledContent(title: String?, rule: (@Composable RowScope.(Color) -> Unit)? = null) {
    val leading: Function4<RowScopeInstance, Color, Composer, Int, Unit> = if (rule == null) p.b_2.a else slot(rule)
    AbstractTypedDecoder.IconTitle(null, title, null, leading, currentComposer, 0, 4)
}

/** A composable lambda as the lowered slot it compiles to (a cast to the function type would check its arity, which a
 *  composable lambda, being every arity at once, fails). */
@Suppress("UNCHECKED_CAST")
internal fun <T> slot(lambda: Any): T = lambda as T
