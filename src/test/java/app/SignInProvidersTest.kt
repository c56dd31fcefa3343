/*
 * Runs MainActivity with shadows for the credential manager and for Facebook, which, like
 * AppleSignIn, hand out an account from a static field that each test sets before tapping the
 * button tagged provider_ and the provider's name. Success is judged by the destination
 * NavigationController reaches, and by a second login through AuthClient with the same provider
 * id. Failure is judged by the text of the node tagged login_error. The static accounts outlive
 * the test instance, so stop clears them.
 */
package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithAppleRequest
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithFacebookRequest
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithGoogleRequest
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import credentials.AppleSignIn
import app.chat.AuthClient
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.enums.Gender
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.email_verification.navigation.EmailVerificationDestination
import app.flow.login_and_registration.navigation.LoginAndRegistrationDestination
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInCredentialManager
import standin.StandInFacebook
import standin.StandInServer

/**
 * Sign-in with a Google, Facebook or Apple account the server doesn't know yet: the app registers with it; a known Facebook
 * account signs in to home. Its error paths: a
 * Google account whose e-mail another account already holds, and a sign-in the user cancels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInCredentialManager::class, StandInFacebook::class, StandInFacebook.Graph::class])
class SignInProvidersTest {
    /**
     * The property has to be set before the app reads the base URL, so it is set while the test
     * instance is constructed.
     */
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The accounts are static, so they are reset here or a later test would start with this test's
     * account.
     */
    @After
    fun stop() {
        StandInCredentialManager.account = null
        StandInFacebook.account = null
        AppleSignIn.account = null
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    private val koin get() = GlobalContext.get()

    private fun navigator() = koin.get<AppState>() as NavigationController

    private fun until(done: () -> Boolean) = compose.until(done)

    /**
     * Unlike in the other tests, shown here matches test tags, not text.
     */
    private fun shown(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    /**
     * The error's text is the first login_error node's Text semantics joined into one string, or
     * null when no such node exists.
     */
    private fun error() = compose.onAllNodes(hasTestTag("login_error")).fetchSemanticsNodes().firstOrNull()
        ?.config?.getOrNull(SemanticsProperties.Text)?.joinToString()

    private fun signInWithGoogle() {
        ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is LoginAndRegistrationDestination && shown("provider_Google") }
        compose.onNodeWithTag("provider_Google").performScrollTo().performClick()
    }

    /**
     * Any exception from the login counts as false. This shows whether the server knows the Google
     * account at all.
     */
    private fun googleLoginWorks(googleId: String, email: String) = runBlocking {
        runCatching { koin.get<AuthClient>().loginWithGoogle(LoginWithGoogleRequest(googleId, email)) }.isSuccess
    }

    @Test
    fun anUnknownGoogleAccountIsRegisteredWithIt() {
        StandInCredentialManager.account = StandInCredentialManager.Account("google-tono", "tono@example.com")
        signInWithGoogle()
        // registered with the Google account: the new account's e-mail waits for its verification
        until { navigator().currentDestination.value is EmailVerificationDestination }
        // A later login with the same Google id only succeeds if the app's sign-in registered that
        // account.
        assertTrue(googleLoginWorks("google-tono", "tono@example.com"))
    }

    private fun signInWithFacebook() {
        ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is LoginAndRegistrationDestination && shown("provider_Facebook") }
        compose.onNodeWithTag("provider_Facebook").performScrollTo().performClick()
    }

    @Test
    fun anUnknownFacebookAccountIsRegisteredWithIt() {
        StandInFacebook.account = StandInFacebook.Account("fb-rina", "rina@example.com", "Rina", "Putri")
        signInWithFacebook()
        until { navigator().currentDestination.value is EmailVerificationDestination }
        // The Facebook login is checked with the account's id alone.
        assertTrue(runBlocking { runCatching { koin.get<AuthClient>().loginWithFacebook(LoginWithFacebookRequest("fb-rina")) }.isSuccess })
    }

    @Test
    fun aKnownFacebookAccountSignsInToHome() {
        // A complete profile needs a category and a town, and these seed them.
        val category = server.seedCategory("Cleaning")
        val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)
        runBlocking {
            val auth = koin.get<AuthClient>()
            // Dewi is registered with the Facebook id fb-dewi and no password. After the profile
            // is filled in she logs out, so the app starts signed out.
            auth.registerUser(RegisterUserRequest("dewi@example.com", null, null, null, "fb-dewi", null))
            val api = koin.get<ApiService>()
            api.updateProfile(api.getUserData().userId,
                PutProfileRequest("Dewi", null, "About Dewi", 0L, "0812", town.id, Gender.FEMALE, true, true, listOf(category.id), null))
            auth.logout()
        }
        // Verifying the e-mail lets the start guards send Dewi home rather than to e-mail
        // verification.
        server.verifyEmail("dewi@example.com")
        StandInFacebook.account = StandInFacebook.Account("fb-dewi", "dewi@example.com", "Dewi", "Lestari")
        signInWithFacebook()
        until { navigator().currentDestination.value is HomeScreenDestination }
    }

    @Test
    fun anUnknownAppleAccountIsRegisteredWithIt() {
        AppleSignIn.account = AppleSignIn.Account("apple-joko", "joko@example.com")
        ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is LoginAndRegistrationDestination && shown("provider_Apple") }
        compose.onNodeWithTag("provider_Apple").performScrollTo().performClick()
        until { navigator().currentDestination.value is EmailVerificationDestination }
        assertTrue(runBlocking { runCatching { koin.get<AuthClient>().loginWithApple(LoginWithAppleRequest("apple-joko")) }.isSuccess })
    }

    @Test
    fun aGoogleAccountWhoseEmailIsTakenAndACancelledSignInStayOnLoginWithAnError() {
        runBlocking {
            val auth = koin.get<AuthClient>()
            auth.registerUser(RegisterUserRequest("ana@example.com", "secret12", "secret12", null, null, null))
            auth.logout()
        }
        StandInCredentialManager.account = StandInCredentialManager.Account("google-ana", "ana@example.com")
        signInWithGoogle()
        until { error() != null }
        // The first error is kept so that the cancelled sign-in can be told apart by a different
        // message.
        val taken = error()
        assertTrue(navigator().currentDestination.value is LoginAndRegistrationDestination)
        // The Google account was not registered, so logging in with it fails.
        assertFalse(googleLoginWorks("google-ana", "ana@example.com"))

        // the user closes the account picker
        StandInCredentialManager.account = null
        StandInFacebook.account = null
        AppleSignIn.account = null
        compose.onNodeWithTag("provider_Google").performScrollTo().performClick()
        // The wait needs an error that differs from the one for the taken e-mail.
        until { error() != null && error() != taken }
        assertTrue(navigator().currentDestination.value is LoginAndRegistrationDestination)
    }
}
