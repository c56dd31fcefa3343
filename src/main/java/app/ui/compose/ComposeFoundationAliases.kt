@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

// The scope objects of Compose foundation-layout under their shrunk member names.
internal val RowScopeInstance.a: RowScopeInstance get() = this
internal fun RowScopeInstance.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
internal val ColumnScopeInstance.a: ColumnScopeInstance get() = this
internal fun ColumnScopeInstance.b(modifier: Modifier): Modifier = modifier.weight(1f)
