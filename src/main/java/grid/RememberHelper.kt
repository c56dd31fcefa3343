package grid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The forms' image grid: grids.RememberHelper's item grid (same arguments and defaults mask) under the name the forms call. */
object RememberHelper {
    @JvmStatic fun imageGrid(
        modifier: Modifier?, columns: Int, contentPadding: PaddingValues?, spacing: Float, aspectRatio: Float,
        items: List<*>, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = grids.RememberHelper.itemGrid(modifier, columns, contentPadding, spacing, aspectRatio, items, content, composer, changed, defaults)
}
