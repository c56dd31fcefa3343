package lazy

import androidx.compose.foundation.lazy.LoweredLazyLists
import androidx.compose.runtime.Composer


object LazyStates {
    @JvmStatic fun rememberLazyListState(index: Int, composer: Composer, defaults: Int) =
        LoweredLazyLists.rememberLazyListState(index, composer, defaults)
}
