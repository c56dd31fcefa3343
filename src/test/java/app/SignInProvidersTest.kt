package app

import ai.ixrerio.android.MainActivity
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
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import app.handlers.ResultHandler
import app.init.FacebookLoginCallback
import app.init.LoginCallbackHandler
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import app.chat.AuthClient
import app.flow.email_verification.navigation.EmailVerificationDestination
import app.flow.login_and_registration.navigation.LoginAndRegistrationDestination
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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
import standin.StandInServer

/**
 * Sign-in with a Google or Facebook account the server doesn't know yet: the app registers with it. Its error paths: a
 * Google account whose e-mail another account already holds, and a sign-in the user cancels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInCredentialManager::class])
class SignInProvidersTest {
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        StandInCredentialManager.account = null
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    private val koin get() = GlobalContext.get()

    private fun navigator() = koin.get<AppState>() as NavigationController

    private fun until(done: () -> Boolean) = compose.until(done)

    private fun shown(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    private fun error() = compose.onAllNodes(hasTestTag("login_error")).fetchSemanticsNodes().firstOrNull()
        ?.config?.getOrNull(SemanticsProperties.Text)?.joinToString()

    private fun signInWithGoogle() {
        ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is LoginAndRegistrationDestination && shown("provider_Google") }
        compose.onNodeWithTag("provider_Google").performScrollTo().performClick()
    }

    private fun googleLoginWorks(googleId: String, email: String) = runBlocking {
        runCatching { koin.get<AuthClient>().loginWithGoogle(LoginWithGoogleRequest(googleId, email)) }.isSuccess
    }

    @Test
    fun anUnknownGoogleAccountIsRegisteredWithIt() {
        StandInCredentialManager.account = StandInCredentialManager.Account("google-tono", "tono@example.com")
        signInWithGoogle()
        // registered with the Google account: the new account's e-mail waits for its verification
        until { navigator().currentDestination.value is EmailVerificationDestination }
        assertTrue(googleLoginWorks("google-tono", "tono@example.com"))
    }

    @Test
    fun anUnknownFacebookAccountIsRegisteredWithIt() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is LoginAndRegistrationDestination && shown("provider_Facebook") }
        // Facebook's part, handed in as the host's: the login's callback as FacebookLoginCoroutine makes it, the
        // granted token and the Graph API's answer about the account
        scenario.onActivity { activity ->
            val callback = FacebookLoginCallback(LoginCallbackHandler(activity, 1), LoginCallbackHandler(activity, 2), activity.lifecycleScope, 18)
            val token = AccessToken("token-rina", "stand-in-app", "fb-rina", listOf("public_profile", "email"), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
            ResultHandler(3, callback, token)(GraphResponse(GraphRequest(token, "me"), null, "",
                JSONObject(mapOf("id" to "fb-rina", "email" to "rina@example.com"))))
        }
        until { navigator().currentDestination.value is EmailVerificationDestination }
        assertTrue(runBlocking { runCatching { koin.get<AuthClient>().loginWithFacebook(LoginWithFacebookRequest("fb-rina")) }.isSuccess })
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
        val taken = error()
        assertTrue(navigator().currentDestination.value is LoginAndRegistrationDestination)
        assertFalse(googleLoginWorks("google-ana", "ana@example.com"))

        // the user closes the account picker
        StandInCredentialManager.account = null
        compose.onNodeWithTag("provider_Google").performScrollTo().performClick()
        until { error() != null && error() != taken }
        assertTrue(navigator().currentDestination.value is LoginAndRegistrationDestination)
    }
}
