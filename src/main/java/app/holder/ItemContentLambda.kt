/*
 * Renders one back stack entry by running its composable destination's content in the given
 * animation scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.holder

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/** navigation-compose's NavHost content of one entry: its composable destination's content. */
@Composable
fun ItemContentLambda(entry: NavBackStackEntry, scope: AnimatedContentScope) {
    // The cast throws for any destination other than a ComposeNavigator.Destination.
    val content = (entry.destination as ComposeNavigator.Destination).content
    scope.content(entry)
}
