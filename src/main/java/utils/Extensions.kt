package utils

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Library helpers (Compose foundation, kotlinx collections-immutable, lifecycle) under the names the screens call them by.
object Extensions {
    /** Modifier.border(width, color, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(Dp(width), color, shape)

    /** The items mapped one by one. */
    @JvmStatic fun mapItems(items: Iterable<*>, mapper: Function1<*, *>): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        val map = mapper as (Any?) -> Any?
        return items.map(map)
    }

    /** toImmutableList(). */
    @JvmStatic fun <T> toItemList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()

    /** The creation extras a view model of [owner] is made with: its default ones, if it has any. */
    @JvmStatic fun creationExtras(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
}
