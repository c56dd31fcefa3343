/*
 * Checks where the app's first navigation lands, starting NavigationController by hand with a
 * plain Activity as its host instead of launching MainActivity. Each test prepares the account
 * state on StandInServer through the app's Koin-provided HttpClient, ApiService and
 * SessionManager, then calls MainViewModel.start and waits on currentDestination for the expected
 * screen. A last test checks the lang query parameter that outgoing requests carry.
 */
package app

import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import android.app.Activity
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.enums.Gender
import app.chat.ApiService
import app.flow.email_verification.navigation.EmailVerificationDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.resource.GetUserDataRequest
import app.resource.PutProfileRequest2
import app.resource.UserIdRequest
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.put
import app.flow.login_and_registration.navigation.LoginAndRegistrationDestination
import app.network.SessionManager
import app.resource.RegisterRequest
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import platform.ExternalNavigationController
import standin.StandInServer
import ui.composables.MainViewModel

/**
 * The program's start against the stand-in server: the Application loads the app's Koin modules, and
 * MainViewModel's first navigation (home) passes the NavigationController's guards, which send a
 * signed-out user to login and registration, a user with an unverified e-mail to its verification,
 * and a verified user with a complete profile home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ai.ixrerio.android.Application::class)
class StartTest {
    /**
     * The property is set while the instance is constructed, before the Application's Koin graph
     * builds its clients.
     */
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    /**
     * The navigation runs in this scope, which stop cancels so that no coroutine outlives the
     * test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        scope.cancel()
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    /**
     * A bare Activity is built only to serve as the external navigation host. initNavigation has
     * to run before MainViewModel starts navigating.
     */
    private fun startNavigation(): NavigationController {
        val controller = GlobalContext.get().get<AppState>() as NavigationController
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        controller.initNavigation(scope, object : ExternalNavigationController {
            override val host: Activity = activity
        })
        return controller
    }

    @Test
    fun signedOutUserIsSentToLogin() = runBlocking {
        val controller = startNavigation()
        MainViewModel(controller).start()
        // The wait collects destinations for at most 20 seconds, until the first matching one
        // appears.
        withTimeout(20_000) { controller.currentDestination.first { it is LoginAndRegistrationDestination } }
        Unit
    }

    @Test
    fun newUserWithUnverifiedEmailIsSentToVerification() = runBlocking {
        val controller = startNavigation()
        val koin = GlobalContext.get()
        // Registration goes through the raw HttpClient resource call, and the response is kept for
        // its session id.
        val registered = koin.get<HttpClient>().post(RegisterRequest()) {
            setBody(RegisterUserRequest("ana@example.com", "secret1", "secret1", null, null, null))
        }
        // Storing the response's session id signs the app in as the new, still unverified user.
        koin.get<SessionManager>().storeSessionId(registered)
        MainViewModel(controller).start()
        withTimeout(20_000) { controller.currentDestination.first { it is EmailVerificationDestination } }
        Unit
    }

    @Test
    fun verifiedUserWithProfileGoesHome() = runBlocking {
        val controller = startNavigation()
        val koin = GlobalContext.get()
        val client = koin.get<HttpClient>()
        val session = koin.get<SessionManager>()
        val category = server.seedCategory("Cleaning")
        val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)
        session.storeSessionId(client.post(RegisterRequest()) {
            setBody(RegisterUserRequest("budi@example.com", "secret1", "secret1", null, null, null))
        })
        // The e-mail is verified before the profile is written, so only a complete profile decides
        // whether the user goes home.
        server.verifyEmail("budi@example.com")
        val userId = koin.get<ApiService>().getUserData().userId
        // This raw request needs the session header added by hand, unlike the ApiService call
        // above.
        client.put(PutProfileRequest2(req = UserIdRequest(userId))) {
            session.addSessionHeader(this)
            setBody(PutProfileRequest("Budi", null, "Cleaner", 0L, "0812", town.id, Gender.MALE, true, true, listOf(category.id), null))
        }
        MainViewModel(controller).start()
        withTimeout(20_000) { controller.currentDestination.first { it is HomeScreenDestination } }
        Unit
    }

    @Test
    @Config(qualifiers = "id")
    fun requestsCarryTheDeviceLanguage() = runBlocking {
        val response = GlobalContext.get().get<HttpClient>().get(GetUserDataRequest())
        // Only the request URL is checked, so the outcome of the request does not matter.
        assertEquals("id", response.call.request.url.parameters["lang"])
    }
}
