/*
 * Draws a full-width top app bar with the logo as its title, white background and black content,
 * and actions built from the Koin-provided TopBarViewModel's store state, recomposing as that
 * state changes.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.koin.androidx.compose.koinViewModel
import topbar.TopBarActions
import topbar.TopBarLogo
import topbar.TopBarViewModel

// A member of UiUtils (UiUtils.kt) kept out of the build: README, files still out.

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ViewModelHost() {
    val viewModel: TopBarViewModel = koinViewModel()
    val state = viewModel.store.state.collectAsState()
    // Keyed on the view model, so load runs once when the bar enters composition and runs again
    // only if a different view model instance is returned.
    LaunchedEffect(viewModel) {
        viewModel.load()
    }
    TopAppBar(
        title = { TopBarLogo() },
        modifier = Modifier.fillMaxWidth(),
        actions = { TopBarActions(state.value, viewModel) },
        colors = TopAppBarDefaults.topAppBarColors(Color.White, Color.Black)
    )
}

