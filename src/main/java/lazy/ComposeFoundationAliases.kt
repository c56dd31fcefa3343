package lazy

import androidx.compose.foundation.lazy.LoweredLazyLists
import androidx.compose.runtime.Composer

typealias LazyListState = androidx.compose.foundation.lazy.LazyListState

object LazyStates {
    @JvmStatic fun rememberLazyListState(index: Int, composer: Composer, defaults: Int) =
        LoweredLazyLists.rememberLazyListState(index, composer, defaults)
}
