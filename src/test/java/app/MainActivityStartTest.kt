package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import app.flow.login_and_registration.navigation.LoginAndRegistrationDestination
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * MainActivity under Robolectric against the stand-in: the splash shows first, then, for a new
 * (signed-out) user, the login and registration screen with its sign-in providers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ai.ixrerio.android.Application::class)
class MainActivityStartTest {
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    @Test
    fun newUserSeesSplashThenLogin() {
        val controller = GlobalContext.get().get<AppState>() as NavigationController
        compose.waitUntil(20_000) { controller.currentDestination.value is LoginAndRegistrationDestination }
        compose.waitUntil(20_000) { compose.onAllNodesWithTagCount("provider_Email") > 0 }
        compose.onNodeWithTag("provider_Email").assertExists()
    }

    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTagCount(tag: String) =
        onAllNodes(androidx.compose.ui.test.hasTestTag(tag)).fetchSemanticsNodes().size
}
