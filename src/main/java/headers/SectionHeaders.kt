@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package headers

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.jobpost.ui.AbstractTypedDecoder

/**
 * A form section's header: AbstractTypedDecoder.IconTitle (the icon slot, the title in the primary colour, the subtitle
 * under it) under the name the forms' sections call; a section without an icon passes none (mask bit 3).
 */
internal object SectionHeaders {
    @JvmStatic fun sectionHeader(
        modifier: Modifier?, title: String?, subtitle: String?, icon: Function4<RowScopeInstance, Color, Composer, Int, Unit>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = AbstractTypedDecoder.IconTitle(modifier, title, subtitle, icon ?: { _, _, _, _ -> }, composer, changed, defaults or (if (icon == null) 8 else 0))
}
