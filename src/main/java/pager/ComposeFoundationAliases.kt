/*
 * Forwards rememberPagerState's lowered call, composer and changed flags included, to
 * LoweredPagers.
 */
package pager

import androidx.compose.foundation.pager.LoweredPagers
import androidx.compose.runtime.Composer


object PagerStates {
    @JvmStatic fun rememberPagerState(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int) =
        LoweredPagers.rememberPagerState(initialPage, pageCount, composer, changed)
}
