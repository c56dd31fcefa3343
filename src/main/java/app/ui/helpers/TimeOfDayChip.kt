@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.ui.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.core2.CategoryChipItem

/** A time of day's chip (ComposeFunctionAdapter's kinds but 0 and 1): its [name] over its [hours], marked when [selected]. */
@Suppress("UNCHECKED_CAST")
fun TimeOfDayChip(name: String, hours: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { CategoryChipItem("$name\n$hours", onClick, selected) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
