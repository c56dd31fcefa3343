package g3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

// Compose UI (androidx.compose.ui 1.7.6) under the shrunk names the callers use (read from their use).


/** Modifier.Companion. */
object l_2 {
    @JvmField val v: Modifier = Modifier
}

/** ComposedModifierKt.materialize. */
object a_2 {
    @JvmStatic fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Alignment.Companion. */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** Modifier.then. */
fun Modifier.n(other: Modifier): Modifier = then(other)
