package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.flow.job_post_details.navigation.JobPostDetailsDestination
import app.flow.menu.navigation.MenuDestination
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import app.chat.AuthClient
import app.flow.email_verification.navigation.EmailVerificationDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.login_and_registration.navigation.LoginAndRegistrationDestination
import app.flow.profile_creation.navigation.ProfileCreationDestination
import app.i18n.platform.I18nHelper
import app.network.SessionManager
import app.resource.RegisterRequest
import io.ktor.client.HttpClient
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import app.flow.chat_list.navigation.ChatListDestination
import app.chat.ChatConnector
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * MainActivity under Robolectric against the stand-in: the splash, then the login and registration screen for a new
 * user, and the e-mail jobs run from there: registering, signing in (Back at home then leaves the app) and asking for a
 * password reset; a job link (kept when the activity is made again) and logging out (which closes the chat socket).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    private fun navigator() = GlobalContext.get().get<AppState>() as NavigationController

    private fun startOnLogin(): ActivityScenario<MainActivity> {
        val activity = ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is LoginAndRegistrationDestination }
        until { shown("provider_Email") }
        assertTrue(compose.onAllNodes(hasText(I18nHelper.translate("common.login.register.initial.title"))).fetchSemanticsNodes().isNotEmpty())
        return activity
    }

    /** Lets the app's work on other threads and the main looper run until [done] holds (30 s at most). */
    private fun until(done: () -> Boolean) = compose.until(done)

    /** Types into the sign-in form's field that shows the message [placeholderKey] (its label stands above it). */
    private fun typeInto(placeholderKey: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(I18nHelper.translate(placeholderKey))).performScrollTo().performTextInput(text)

    /** Taps the button that shows the message [key]. */
    private fun press(key: String) = compose.onNode(hasClickAction() and hasText(I18nHelper.translate(key))).performScrollTo().performClick()

    @Test
    fun newUserRegistersVerifiesTheEmailAndCompletesTheProfile() {
        val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)
        val category = server.seedCategory("Cleaning")
        startOnLogin()
        compose.onNodeWithTag("show_registration").performScrollTo().performClick()
        // the form's terms link opens the terms page
        press("common.label.terms_of_service")
        assertEquals(I18nHelper.translate("common.url.terms_and_conditions"), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        typeInto("common.label.enter_your_email", "new@example.com")
        typeInto("common.label.enter_your_password", "secret12")
        typeInto("common.label.repeat_your_password", "secret12")
        press("common.button.register")
        until { navigator().currentDestination.value is EmailVerificationDestination }
        // a new e-mail is asked for: the button hides for five minutes
        until { shown("verify_email_resend") }
        compose.onNodeWithTag("verify_email_resend").performClick()
        until { !shown("verify_email_resend") && !shown("verify_email_error") }
        // the verification screen polls every 10 s and moves on once the e-mail is verified
        server.verifyEmail("new@example.com")
        until { navigator().currentDestination.value is ProfileCreationDestination && runCatching { compose.profileField("common.label.placeholder.full_name").assertExists() }.isSuccess }
        compose.fillProfile("Nia", town.name, category.name)
        compose.profileContinue().performClick()
        until { compose.onAllNodes(hasText(I18nHelper.translate("common.label.add_images"))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("profile_continue").performClick()
        until { shown("profile_agreement") }
        // privacy policy, then the terms: the button's label changes with the step
        val privacyLabel = label("profile_continue")
        compose.onNodeWithTag("profile_continue").performClick()
        until { label("profile_continue") != privacyLabel }
        compose.onNodeWithTag("profile_continue").performClick()
        until { navigator().currentDestination.value is HomeScreenDestination }
        assertTrue(runBlocking { GlobalContext.get().get<ApiService>().getUserData().profileCompleted })
    }

    /** Registers ana@example.com at the stand-in with a verified e-mail and a complete profile, then signs out. */
    private fun registeredUser(signOut: Boolean = true) = runBlocking {
        val koin = GlobalContext.get()
        val session = koin.get<SessionManager>()
        session.storeSessionId(koin.get<HttpClient>().post(RegisterRequest()) {
            setBody(RegisterUserRequest("ana@example.com", "secret12", "secret12", null, null, null))
        })
        server.verifyEmail("ana@example.com")
        val api = koin.get<ApiService>()
        val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)
        api.updateProfile(api.getUserData().userId,
            PutProfileRequest("Ana", null, "Cleaner", 0L, "0812", town.id, Gender.FEMALE, true, true, emptyList(), null))
        if (signOut) koin.get<AuthClient>().logout()
    }

    @Test
    fun verifiedUserWithProfileSignsInAndGoesHome() {
        registeredUser()
        val activity = startOnLogin()
        compose.onNodeWithTag("provider_Email").performScrollTo().performClick()
        typeInto("common.label.enter_your_email", "ana@example.com")
        typeInto("common.label.enter_your_password", "secret12")
        press("common.button.sign_in")
        until { navigator().currentDestination.value is HomeScreenDestination }
        // Back with no history left leaves the app
        var finishing = false
        activity.onActivity { it.onBackPressedDispatcher.onBackPressed(); finishing = it.isFinishing }
        assertTrue(finishing)
    }

    @Test
    fun backOnTheVerificationScreenLeavesTheApp() {
        runBlocking {
            val koin = GlobalContext.get()
            koin.get<SessionManager>().storeSessionId(koin.get<HttpClient>().post(RegisterRequest()) {
                setBody(RegisterUserRequest("new@example.com", "secret12", "secret12", null, null, null))
            })
        }
        val activity = ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is EmailVerificationDestination }
        var finishing = false
        activity.onActivity { it.onBackPressedDispatcher.onBackPressed(); finishing = it.isFinishing }
        assertTrue(finishing)
    }

    @Test
    fun forgottenPasswordRequestIsConfirmed() {
        registeredUser()
        startOnLogin()
        compose.onNodeWithTag("provider_Email").performScrollTo().performClick()
        press("common.button.forgot_password")
        // the reset form's label stands above its field: the field shows the placeholder
        typeInto("common.label.enter_your_email", "ana@example.com")
        compose.onNodeWithTag("request_password_reset").performClick()
        until { shown("login_message") }
        // a second request before the server's wait is over is refused with the app's message under the e-mail field
        compose.onNodeWithTag("request_password_reset").performClick()
        until { compose.onAllNodes(hasSetTextAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun emptyEmailAndWrongPasswordShowTheAppsMessages() {
        registeredUser()
        startOnLogin()
        compose.onNodeWithTag("provider_Email").performScrollTo().performClick()
        press("common.button.sign_in")
        until { error() != null }
        val emptyEmail = error()
        typeInto("common.label.enter_your_email", "ana@example.com")
        typeInto("common.label.enter_your_password", "wrong-password")
        press("common.button.sign_in")
        until { error() != null && error() != emptyEmail }
        assertTrue(navigator().currentDestination.value is LoginAndRegistrationDestination)
        // after 5 s the message goes and the screen is no longer busy
        until { error() == null && compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun jobLinkOpensTheJobForASignedInUser() {
        registeredUser(signOut = false)
        val activity = ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is HomeScreenDestination }
        activity.onActivity {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/job?jobId=7"))
            Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(it, link)
        }
        until { navigator().currentDestination.value is JobPostDetailsDestination }
        // turned, the activity is made again and stays on the job
        activity.recreate()
        var rounds = 0
        until { ++rounds == 8 } // the new activity starts and settles
        assertTrue(navigator().currentDestination.value is JobPostDetailsDestination)
        // the device's Back goes to the app's previous destination, home
        activity.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        until { navigator().currentDestination.value is HomeScreenDestination }
    }

    @Test
    fun signedInUserLogsOutFromTheMenu() {
        registeredUser(signOut = false)
        ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is HomeScreenDestination }
        // the chat list opens the user's chat socket
        val chat = GlobalContext.get().get<ChatConnector>()
        navigator().navigate(ChatListDestination(), false)
        until { chat.session != null }
        navigator().navigate(MenuDestination(), false)
        until { shown("menu_logout") }
        compose.onNodeWithTag("menu_logout").performClick()
        until { navigator().currentDestination.value is LoginAndRegistrationDestination }
        assertEquals(null, GlobalContext.get().get<SessionManager>().store.getString("Session-Id"))
        // the socket, opened for this user, is closed: the next user's opens under theirs
        until { chat.session == null }
    }

    private fun label(tag: String) = compose.onAllNodes(hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull()
        ?.children?.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }?.joinToString()

    private fun shown(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    private fun error(tag: String = "login_error") = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().firstOrNull()
        ?.config?.getOrNull(SemanticsProperties.Text)?.joinToString()
}
