package z2

import androidx.compose.foundation.lazy.LoweredLazyLists
import androidx.compose.runtime.Composer

// Compose foundation lazy lists under their shrunk names.
typealias s_2 = androidx.compose.foundation.lazy.LazyListState

/** rememberLazyListState. */
object t {
    @JvmStatic fun a(index: Int, composer: Composer, defaults: Int) = LoweredLazyLists.rememberLazyListState(index, composer, defaults)
}
