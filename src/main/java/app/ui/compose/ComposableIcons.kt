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
        ComposableLambdaCacheD.lambda as Function4<RowScopeInstance, Color, Composer, Int, Unit>

    /** At the end of the address field. */
    @JvmField val addressIcon: @Composable () -> Unit = { AppIcons.instance.drawEndIcon(tint = IconSizes.defaultTint) }
}
