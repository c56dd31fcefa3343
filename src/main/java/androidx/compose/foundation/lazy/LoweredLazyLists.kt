/*
 * Adapts LazyColumn, rememberLazyListState, item and items for callers that pass a Composer, a
 * changed flag and a defaults bit mask. Each composable call is wrapped in a @Composable lambda,
 * cast to (Composer, Int) -> Unit and invoked with the caller's composer, so it composes in the
 * caller's place. A value produced inside is captured in a local variable and returned. Null
 * arguments fall back to the library defaults.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The lowered (composer-taking) lazy list calls of Compose foundation, for the invented names that hand them on.
object LoweredLazyLists {
    /** LazyColumn(...) with its lowered argument list; a set bit of defaults gives that argument its default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bit 8 of defaults forces reverseLayout to false, and bit 128 forces userScrollEnabled to
        // true. The fallback arrangement follows the same rule. For example, defaults 8 with
        // reverseLayout true lays out from the top using Arrangement.Top. The changed flag is not
        // forwarded; 0 is passed instead.
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier ?: Modifier,
                state ?: rememberLazyListState(),
                contentPadding ?: PaddingValues(0.dp),
                defaults and 8 == 0 && reverseLayout,
                verticalArrangement ?: if (reverseLayout && defaults and 8 == 0) Arrangement.Bottom else Arrangement.Top,
                horizontalAlignment ?: Alignment.Start,
                flingBehavior ?: ScrollableDefaults.flingBehavior(),
                defaults and 128 != 0 || userScrollEnabled,
            ) { (content as (LazyListScope) -> Any?).invoke(this) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberLazyListState(index: Int, composer: Composer, defaults: Int): LazyListState {
        // Assigned while the body composes, synchronously inside the invoke below.
        var result: LazyListState? = null
        // Bit 1 of defaults starts the list at item 0, whatever index was passed.
        val body: @Composable () -> Unit = { result = rememberLazyListState(if (defaults and 1 != 0) 0 else index) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        // The double-bang throws if the body did not run and so never set the result.
        return result!!
    }

    /** item(content) with a lowered content lambda (LazyItemScope, Composer, Int). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun item(scope: LazyListScope, content: Any) = scope.item {
        (content as (LazyItemScope, Composer, Int) -> Any?).invoke(this, currentComposer, 0)
    }

    /** items(count, key, contentType, itemContent) with a lowered item content (LazyItemScope, index, Composer, Int). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun items(scope: LazyListScope, count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
        scope.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index ->
            (itemContent as (LazyItemScope, Int, Composer, Int) -> Any?).invoke(this, index, currentComposer, 0)
        }
}
