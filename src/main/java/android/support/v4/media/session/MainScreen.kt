@file:JvmMultifileClass
@file:JvmName("a_2")

package android.support.v4.media.session

import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NavigationController
import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import app.compose.TypefaceLoader
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.header.ComposeLambdaState
import app.ui.compose.ModRule
import composable.scoped
import app.job.BottomNavigationBar
import bottombar.BottomBar
import app.main.MainScreenInitializer
import app.main.MainScreenRouter
import app.main.NavGraph
import app.main.NavGraphLambda
import app.main.SplashRedirect
import app.profile2.ProfileCreationViewModel
import credentials.CredentialsProvider
import header.HeaderAction
import header.HeaderItem
import header.TitleHeaderState
import androidx.compose.material3.TextButton
import androidx.compose.ui.window.Dialog
import app.job.AlertDialog
import login.LoginAndRegistrationViewModel
import org.koin.compose.koinInject
import org.koin.androidx.compose.koinViewModel
import app.ui5.ViewModelOwner

/**
 * The main screen: a Scaffold hosting the app's nav graph (NavGraphLambda variant 0), opening on the
 * splash graph. The NavigationController's current destination is handed to MainScreenRouter, which
 * navigates the nav controller to its route; SplashRedirect runs on each route change; Back goes
 * back in the controller's history, and leaves through backHandler when there is none. The top bar
 * shows the header the current screen set on the controller.
 * viewModel, permissionState and storageState supply the activity's MainViewModel, notification
 * permission state and FCM token store.
 */
@Composable
fun e(
    modifier: Modifier?,
    appState: AppState,
    backHandler: () -> Any?,
    viewModel: () -> Any?,
    permissionState: () -> Any?,
    storageState: () -> Any?,
) {
    val navController = rememberNavController()
    val controller = appState as NavigationController
    val destination by controller.currentDestination.collectAsState()
    val routedDestination = remember { mutableStateOf<Destination?>(null) }
    val splashShown = remember { mutableStateOf(false) }
    val loginViewModel = koinViewModel<LoginAndRegistrationViewModel>()
    val credentialsProvider = koinInject<CredentialsProvider>()
    val profileCreationViewModel = koinInject<ProfileCreationViewModel>()
    val emailVerificationViewModel = koinViewModel<ViewModelOwner>().viewModel

    // The graph is built once: its screens read the Scaffold's current padding through this holder,
    // so a header appearing or going does not rebuild the graph (and reset the back stack).
    val padding = remember { ScaffoldPadding() }
    val graph: NavGraphBuilder.() -> Unit = remember(navController) {
        {
            NavGraphLambda(
                padding,
                { loginViewModel },
                { credentialsProvider },
                appState,
                { profileCreationViewModel },
                { emailVerificationViewModel },
                navController,
            ).invoke(this)
        }
    }
    val header by controller.headerStateHolder.collectAsState()
    val bar by BottomBar.state.collectAsState()
    val shownEntry by navController.currentBackStackEntryAsState()
    val homeGraphShown = shownEntry?.destination?.hierarchy?.any { it.route == NavGraph.Home.toString() } == true
    Scaffold(
        modifier ?: Modifier,
        topBar = {
            val titleHeader = header as? TitleHeaderState
            if (titleHeader != null) Header(titleHeader) { titleHeader.handler?.invoke() ?: controller.navigateBack() }
            // The home graph's screens hide the header; their bar holds the menu.
            else if (homeGraphShown) MenuBar(controller)
        },
        bottomBar = {
            if (homeGraphShown && bar.isVisible) BottomNavigationBar(state = bar, navigator = controller)
        },
    ) { innerPadding ->
        SideEffect { padding.current = innerPadding }
        NavHost(navController, startDestination = NavGraph.Splash.toString(), builder = graph)
        // Registered after NavHost's own handler, so Back follows the controller's history, not NavHost's stack.
        BackHandler {
            if (!controller.navigateBack()) {
                // The supplier hands over the activity's handler, which then runs.
                @Suppress("UNCHECKED_CAST")
                (backHandler() as () -> Unit)()
            }
        }
        // The effects run once NavHost has given the controller its graph.
        LaunchedEffect(navController) {
            MainScreenInitializer(navController).run()
        }
        LaunchedEffect(destination) {
            routedDestination.value = destination
            MainScreenRouter(navController, routedDestination).route()
        }
        val entry by navController.currentBackStackEntryAsState()
        val route = entry?.destination?.route
        LaunchedEffect(route) {
            if (route != null) {
                SplashRedirect(route, navController, splashShown).run()
            }
        }
    }
    // A message the app shows over any screen (showMessage, e.g. an error dialog) in the message dialog
    // (JobScreenKt's AlertDialog), until it is dismissed: a tap on it or outside it.
    val message = controller.uiState.collectAsState().value.message
    if (message != null) {
        Dialog(onDismissRequest = { controller.showMessage(null) }) {
            AlertDialog(visible = true, message = message, onDismiss = { controller.showMessage(null) })
        }
    }
}

/** The Scaffold's inner padding as it is now; layouts that read it follow its changes. */
private class ScaffoldPadding : PaddingValues {
    var current: PaddingValues by mutableStateOf(PaddingValues(0.dp))

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = current.calculateLeftPadding(layoutDirection)

    override fun calculateTopPadding(): Dp = current.calculateTopPadding()

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = current.calculateRightPadding(layoutDirection)

    override fun calculateBottomPadding(): Dp = current.calculateBottomPadding()
}

/** The home graph's top bar: its actions are those of ModRule kind 8, the menu's icon, which opens the menu. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MenuBar(controller: NavigationController) {
    val actions = remember { mutableStateOf(ComposeLambdaState(showMenuIcon = true, icon = Icons.Filled.Menu)) }
    TopAppBar(title = {}, actions = scoped(ModRule(8, actions, controller)))
}

/**
 * The screen header: the top bar (TypefaceLoader.screenTopBar) with its title, a back (or, for the other
 * actions, a close) icon that runs the screen's handler or navigates back, and the actions the screen added beside the
 * title (HeaderBuilder.addAction), each by its label.
 */
@Composable
private fun Header(header: TitleHeaderState, onNavigation: () -> Unit) {
    val icon = when (header.action) {
        HeaderAction.Back -> Icons.AutoMirrored.Filled.ArrowBack
        HeaderAction.None -> null
        else -> Icons.Filled.Close
    }
    val actions = header.items.map { (it as HeaderItem).let { item -> @Composable { TextButton({ (item.onClick as () -> Any?)() }) { Text(item.label) } } } }
    TypefaceLoader.screenTopBar(header.title, icon, actions, null, onNavigation, currentComposer, 0)
}
