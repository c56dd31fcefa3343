package ec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** RememberSaveableKt under its shrunk name: I is rememberSaveable(inputs, saver, key, init) with its lowered arguments. */
object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun I(inputs: Array<Any?>, saver: Saver<*, *>, key: String?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any {
        val read: @Composable () -> Any =
            { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, key = key, init = init as () -> Any) }
        return (read as (Composer, Int) -> Any).invoke(composer, 0)
    }
}
