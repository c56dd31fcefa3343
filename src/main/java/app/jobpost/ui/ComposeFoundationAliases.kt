@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jobpost.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LoweredLazyLists
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The scope objects of Compose foundation-layout under their shrunk member names.
internal val RowScopeInstance.a: RowScopeInstance get() = this
internal fun RowScopeInstance.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
internal val ColumnScopeInstance.a: ColumnScopeInstance get() = this
internal fun ColumnScopeInstance.b(modifier: Modifier): Modifier = modifier.weight(1f)

/** LazyColumnKt: M is LazyColumn with its lowered argument list (a set bit of defaults leaves that argument at its default). */
internal object l_2 {
    @JvmStatic fun M(
        modifier: Modifier?, state: LazyListState?, contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = LoweredLazyLists.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, content, composer, changed, defaults)
}
