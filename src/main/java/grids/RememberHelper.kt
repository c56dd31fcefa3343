package grids

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The forms' grids, as their lowered callers pass them (composer, changed flags and a defaults mask last). */
object RememberHelper {
    /**
     * [items] in [columns] columns [spacing] dp apart, each cell a box [aspectRatio] wide to its height that [content]
     * (a ComposableLambda of the box's scope, the item, the composer and flags) fills. Defaults: bit 0 the modifier
     * (the width, at most 640 dp high), bit 2 no content padding, bit 3 a spacing of 8, bit 4 square cells.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun itemGrid(
        modifier: Modifier?, columns: Int, contentPadding: PaddingValues?, spacing: Float, aspectRatio: Float,
        items: List<*>, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val gap = (if (defaults and 8 != 0) 8f else spacing).dp
        val ratio = if (defaults and 16 != 0) 1f else aspectRatio
        val body: @Composable () -> Unit = {
            LazyVerticalGrid(
                GridCells.Fixed(columns),
                if (defaults and 1 != 0 || modifier == null) Modifier.fillMaxWidth().heightIn(max = 640.dp) else modifier,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues() else contentPadding,
                horizontalArrangement = Arrangement.spacedBy(gap),
                verticalArrangement = Arrangement.spacedBy(gap),
            ) {
                items(items) { item -> Box(Modifier.aspectRatio(ratio)) { cell(content, this, item) } }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A cell's content: a composable lambda (called through its own interface, see composable.invokeScoped) or a function. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun cell(content: Any, scope: BoxScope, item: Any?) {
        if (content is ComposableLambda) content.invoke(scope, item, currentComposer, 0)
        else (content as (BoxScope, Any?, Composer, Int) -> Unit).invoke(scope, item, currentComposer, 0)
    }
}
