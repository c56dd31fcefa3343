@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui3.AppIcons
import app.ui3.IconSizes

/** The icons of the job address section (ModRule kind 0). */
internal object ComposableIcons {
    /** Before the section's title: the location icon (sectionHeaderPrimary), in the title's tint. */
    @JvmField val sectionIcon: Function4<RowScopeInstance, Color, Composer, Int, Unit> =
        slot(ComposableLambdaCacheD.lambda)

    /** At the end of the address field. */
    @JvmField val addressIcon: @Composable () -> Unit = { AppIcons.instance.drawEndIcon(tint = IconSizes.defaultTint) }
}

/** A composable lambda as the lowered slot it compiles to (a cast to the function type would check its arity, which a
 *  composable lambda, being every arity at once, fails). */
private fun <T> slot(lambda: Any): T = lambda as T
