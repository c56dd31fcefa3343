package J5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// A class the shrinker merged from library members; each hands on to the served library.

object h_2 {
    /** Compose foundation's Modifier.horizontalScroll(state). */
    @JvmStatic fun K(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    /** Compose foundation's rememberScrollState() (starting at 0). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun O(composer: Composer): ScrollState {
        var result: ScrollState? = null
        val body: @Composable () -> Unit = { result = rememberScrollState() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return result!!
    }
}
