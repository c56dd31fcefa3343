/*
 * A singleton callback with the shape of a navigation composable body. It takes a scope, a back
 * stack entry, a composer and change flags, and hands only the composer on.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.google.common.util.concurrent.p_2

public object MainNavComposable : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    /** The object, under the name its Java callers use. */
    @JvmField val instance: MainNavComposable = this

    public override fun invoke(
        `$this$composable`: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // A null composer throws here before any call is made, so callers must always pass one.
        p_2.d(0, `$composer`!!)
    }
}
