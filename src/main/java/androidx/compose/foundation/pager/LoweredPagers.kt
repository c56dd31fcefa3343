/*
 * Adapts rememberPagerState and HorizontalPager for callers that pass a Composer, changed flags
 * and a defaults bit mask. Each call is wrapped in a @Composable lambda, cast to (Composer, Int)
 * -> Unit and invoked with the caller's composer, so the pager composes in the caller's place. The
 * remembered state is captured in a local and returned. Page content is called once per page with
 * the current composer.
 */
package androidx.compose.foundation.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

// The lowered (composer-taking) pager calls of Compose foundation, for the invented names that hand them on.
object LoweredPagers {
    /**
     * The composer is used, but the changed flag is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberPagerState(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int): PagerState {
        var result: PagerState? = null
        // The page offset fraction is fixed at 0f. pageCount must return an Int, or the state
        // fails when it reads the count.
        val body: @Composable () -> Unit = { result = rememberPagerState(initialPage, 0f, pageCount as () -> Int) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        // The double-bang throws if the body never assigned the state.
        return result!!
    }

    /** HorizontalPager(...) with its lowered argument list; a set bit of defaults gives that argument its default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun horizontalPager(
        state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean,
        reverseLayout: Boolean, key: Function1<*, *>?, pageNestedScrollConnection: NestedScrollConnection?, snapPosition: SnapPosition?,
        pageContent: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Bits 16 and 32 restore the default beyond-viewport page count and zero spacing. Bit 256
        // forces scrolling on, and bit 512 forces reverseLayout off. For example, defaults 48 uses
        // both the default beyond-viewport count and 0.dp spacing. pageSpacing arrives as a plain
        // number and becomes Dp. Neither changed flag is forwarded.
        val body: @Composable () -> Unit = {
            HorizontalPager(
                state,
                modifier ?: Modifier,
                contentPadding ?: PaddingValues(0.dp),
                pageSize ?: PageSize.Fill,
                if (defaults and 16 != 0) PagerDefaults.BeyondViewportPageCount else beyondViewportPageCount,
                if (defaults and 32 != 0) 0.dp else pageSpacing.dp,
                verticalAlignment ?: Alignment.CenterVertically,
                flingBehavior ?: PagerDefaults.flingBehavior(state),
                defaults and 256 != 0 || userScrollEnabled,
                defaults and 512 == 0 && reverseLayout,
                key as ((Int) -> Any)?,
                pageNestedScrollConnection ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
                snapPosition ?: SnapPosition.Start,
            ) { page ->
                // A composable lambda implements every arity, which Kotlin's cast to a four-parameter function refuses.
                if (pageContent is ComposableLambda) pageContent.invoke(this, page, currentComposer, 0)
                else (pageContent as (PagerScope, Int, Composer, Int) -> Any?).invoke(this, page, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
