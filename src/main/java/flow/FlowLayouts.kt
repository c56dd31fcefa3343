package flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import material.emit

// Compose foundation's lazy grid as UiHelpers.chipFlow calls it, lowered (the composer and flags last).

object FlowLayouts {
    /**
     * The items in a grid of [columns] columns, [rowSpacing] dp between rows and [columnSpacing] dp (bit 4 of
     * [defaults]: none) between columns; each cell is [itemContent] with its item.
     */
    @JvmStatic fun flowRow(
        modifier: Modifier, columns: Float, contentPadding: PaddingValues, rowSpacing: Float, columnSpacing: Float,
        items: List<*>, itemContent: Any, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        val cell = itemContent as @Composable LazyGridItemScope.(Any?) -> Unit
        LazyVerticalGrid(
            GridCells.Fixed(columns.toInt()),
            modifier,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(rowSpacing.dp),
            horizontalArrangement = Arrangement.spacedBy(if (defaults and 16 != 0) 0.dp else columnSpacing.dp),
        ) {
            items(items.size) { index -> cell(items[index]) }
        }
    }
}
