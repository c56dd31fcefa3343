@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package S2

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Compose Material3 1.3.1 under the shrunk name its callers use.

object i_2 {
    /** rememberModalBottomSheetState() with its defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(composer: Composer): SheetState {
        val read: @Composable () -> SheetState = { rememberModalBottomSheetState() }
        return (read as (Composer, Int) -> SheetState).invoke(composer, 1)
    }
}
