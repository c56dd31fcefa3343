/*
 * Signs in through the Google provider button of MainActivity, under Robolectric with a shadow
 * credential manager, against a StandInServer. The user is first registered, given a complete
 * profile and signed out through the app's Koin clients, so the launch shows the sign-in screen,
 * where the provider tap must end at home.
 */
package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import app.chat.AuthClient
import app.flow.home_screen.navigation.HomeScreenDestination
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInCredentialManager
import standin.StandInServer

/** Sign-in with a Google account (the location picker's map pin is ServiceCreationTest's: the address found at the pin becomes the service's place). */
@RunWith(RobolectricTestRunner::class)
class LocationAndSignInTest {
    /**
     * Set before any launch and cleared in stop.
     */
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    private val category = server.seedCategory("Cleaning")
    private val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        // The shadow's account is static, so it is reset after each test to keep it from reaching
        // the next.
        StandInCredentialManager.account = null
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    private val koin get() = GlobalContext.get()

    private fun until(done: () -> Boolean) = compose.until(done)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    @Config(shadows = [StandInCredentialManager::class])
    fun aKnownGoogleAccountSignsInToHome() {
        runBlocking {
            val auth = koin.get<AuthClient>()
            // Registered without a password, carrying the id later given to the shadow's account.
            auth.registerUser(RegisterUserRequest("sari@example.com", null, null, "google-sari", null, null))
            val api = koin.get<ApiService>()
            api.updateProfile(api.getUserData().userId,
                PutProfileRequest("Sari", null, "About Sari", 0L, "0812", town.id, Gender.FEMALE, true, true, listOf(category.id), null))
            // Signed out so the launch shows the provider buttons.
            auth.logout()
        }
        server.verifyEmail("sari@example.com")
        // The shadow's account carries the same id and e-mail as the registration.
        StandInCredentialManager.account = StandInCredentialManager.Account("google-sari", "sari@example.com")
        ActivityScenario.launch(MainActivity::class.java)
        until { compose.onAllNodes(hasTestTag("provider_Google")).fetchSemanticsNodes().isNotEmpty() }
        // Scrolled into view before the tap.
        compose.onNode(hasTestTag("provider_Google")).performScrollTo().performClick()
        val navigator = koin.get<AppState>() as NavigationController
        until { navigator.currentDestination.value is HomeScreenDestination }
    }
}
