package app.core2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

/** navigation-compose's NavBackStackEntry.LocalOwnersProvider: the entry's view model store, lifecycle and saved state for [content]. */
@Composable
fun ProvideViewModelLocals(entry: NavBackStackEntry, holder: SaveableStateHolder, content: @Composable () -> Unit) =
    entry.LocalOwnersProvider(holder, content)
