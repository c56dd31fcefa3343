@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P5

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.common.base.Strings

// A class the shrinker merged from library members; each hands on to the served library.

object l_2 {
    /** Guava's Strings.lenientFormat: each %s of [template] takes the next argument. */
    @JvmStatic fun l0(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)

    /**
     * Compose foundation's LazyList (the list LazyColumn and LazyRow lay out) with its lowered argument list; a set
     * bit of defaults gives that argument its default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun x(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        isVertical: Boolean, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, beyondBoundsItemCount: Int,
        horizontalAlignment: Alignment.Horizontal?, verticalArrangement: Arrangement.Vertical?,
        verticalAlignment: Alignment.Vertical?, horizontalArrangement: Arrangement.Horizontal?, content: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun unset(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            LazyList(
                modifier ?: Modifier, state!!, contentPadding!!, reverseLayout, isVertical, flingBehavior!!, userScrollEnabled,
                if (unset(7)) 0 else beyondBoundsItemCount,
                if (unset(8)) null else horizontalAlignment,
                if (unset(9)) null else verticalArrangement,
                if (unset(10)) null else verticalAlignment,
                if (unset(11)) null else horizontalArrangement,
                content as LazyListScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
