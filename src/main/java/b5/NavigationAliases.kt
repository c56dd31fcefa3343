/*
 * Maps NavGraphBuilder and NamedNavArgument members to short names: the provider, the build, the
 * argument name, and a destination collection whose add goes to addDestination.
 */
package b5

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider

// Navigation (androidx.navigation 2.8.5) under the obfuscated names the callers use.


val NavGraphBuilder.g: NavigatorProvider get() = provider

/** The builder's destinations; adding one is [NavGraphBuilder.addDestination]. */
val NavGraphBuilder.i: MutableCollection<NavDestination> get() = BuilderDestinations(this)

fun NavGraphBuilder.a(): NavGraph = build()

val NamedNavArgument.a: String get() = name

/**
 * A write-only view: size is always 0 and iteration is empty, so only add has an effect, and
 * destinations can't be read back through it.
 */
private class BuilderDestinations(private val builder: NavGraphBuilder) : AbstractMutableCollection<NavDestination>() {
    override val size: Int get() = 0
    override fun iterator(): MutableIterator<NavDestination> = mutableListOf<NavDestination>().iterator()
    override fun add(element: NavDestination): Boolean {
        builder.addDestination(element)
        // Reports true on each add, since addDestination gives nothing to check.
        return true
    }
}
