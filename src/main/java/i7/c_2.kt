package i7

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.defaultExtras

// A class the shrinker merged from library members; each hands on to the served library.

object c_2 {
    /** Compose foundation's Modifier.border(width, color, shape), the width in dp and the colour packed. */
    @JvmStatic fun j(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    /** Koin's default creation extras of a view model store owner. */
    @JvmStatic fun r(owner: ViewModelStoreOwner): CreationExtras = defaultExtras(owner)
}
