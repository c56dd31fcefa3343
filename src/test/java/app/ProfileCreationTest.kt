package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollAction
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import app.chat.AuthClient
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.profile_creation.navigation.ProfileCreationDestination
import app.i18n.platform.I18nHelper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Profile creation from MainActivity against the stand-in, for a new user whose e-mail is verified: the whole
 * profile with gender, categories and a photo from the gallery is held by the server, the header's back steps back, and the
 * next account starts from an empty form; the town and category dialogs' searches narrow their lists; Continue
 * waits for a category, an empty required field shows the app's message; a photo the server refuses shows the app's error.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileCreationTest {
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    private val category = server.seedCategory("Cleaning")
    private val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    private val koin get() = GlobalContext.get()
    private fun navigator() = koin.get<AppState>() as NavigationController

    /** A registered, verified user without a profile: the app opens on profile creation. */
    private fun start(): ActivityScenario<MainActivity> {
        runBlocking { koin.get<AuthClient>().registerUser(RegisterUserRequest("nia@example.com", "secret12", "secret12", null, null, null)) }
        server.verifyEmail("nia@example.com")
        val activity = ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is ProfileCreationDestination && fullNameShown() }
        return activity
    }

    private fun until(done: () -> Boolean) = compose.until(done)

    private fun shown(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()
    private fun click(tag: String) {
        val node = compose.onNodeWithTag(tag)
        runCatching { node.performScrollTo() } // the continue button stands below the scrolling column
        node.performClick()
    }
    private fun label(tag: String) = compose.onAllNodes(hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull()
        ?.children?.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }?.joinToString()
    /** The address the agreement step's web page loaded. */
    private fun page(activity: ActivityScenario<MainActivity>): String? {
        fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        var url: String? = null
        activity.onActivity { url = find(it.window.decorView)?.let { web -> shadowOf(web).lastLoadedUrl } }
        return url
    }
    private fun t(key: String) = I18nHelper.translate(key)
    private fun fullNameShown() = compose.onAllNodes(hasClickAction() and hasText(t("common.label.placeholder.full_name"))).fetchSemanticsNodes().isNotEmpty()
    private fun textShown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The date of birth typed into the date picker that its field (the one below its label) opens. */
    private fun dateOfBirth(digits: String) {
        compose.onNode(hasText(t("common.label.date_of_birth"))).performScrollTo()
        val top = compose.onNode(hasText(t("common.label.date_of_birth"))).fetchSemanticsNode().positionInRoot.y
        val fields = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))
        fields[fields.fetchSemanticsNodes().withIndex().filter { it.value.positionInRoot.y > top }.minBy { it.value.positionInRoot.y }.index]
            .performScrollTo().performClick()
        val toInput = ApplicationProvider.getApplicationContext<Context>().getString(androidx.compose.material3.R.string.m3c_date_picker_switch_to_input_mode)
        until { compose.onAllNodes(hasContentDescription(toInput)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription(toInput)).performClick()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput(digits)
        compose.pickInDialog(t("common.button.ok"))
    }

    /** The image step's tiles (its section's grid): the photos, then the tile that adds one. */
    private fun tiles() = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction()))
    private fun photos() = tiles().fetchSemanticsNodes().size - 1
    private fun addPhoto() = tiles().onLast().performSemanticsAction(SemanticsActions.OnClick)
    /** The image step shows its section's title. */
    private fun imageStep() = textShown(t("common.label.add_images"))

    @Test
    fun aFullProfileWithGenderCategoriesAndAPhotoIsHeldByTheServer() {
        val activity = start()
        dateOfBirth("05011990")
        // the gender's field shows the chosen one; its dialog lists them
        compose.onNode(hasClickAction() and hasText(t("common.label.prefer_not_to_say"))).performScrollTo().performClick()
        until { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        compose.pickInDialog(t("common.label.female"))
        compose.fillProfile("Nia", town.name, category.name)
        compose.profileContinue().performClick()
        until { imageStep() && compose.onAllNodes(hasText(I18nHelper.translate("common.label.upload_images"))).fetchSemanticsNodes().isNotEmpty() }
        // the header's back arrow steps back to the first step, which keeps what was typed (the date in the locale's long form)
        compose.headerIcon()
        until { textShown("Nia") && textShown("May 1, 1990") && !imageStep() }
        compose.profileContinue().performClick()
        until { imageStep() }
        // the gallery is the host's: its pick comes back through the activity's registered launcher
        addPhoto()
        val photo = File.createTempFile("profile", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        activity.onActivity {
            val pick = shadowOf(it).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(it).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        until { photos() == 1 }
        click("profile_continue")
        until { shown("profile_agreement") }
        // privacy policy, then the terms, each page shown in the step
        until { page(activity) == I18nHelper.translate("common.url.privacy_policy") }
        val privacyLabel = label("profile_continue")
        click("profile_continue")
        until { label("profile_continue") != privacyLabel && page(activity) == I18nHelper.translate("common.url.terms_and_conditions") }
        click("profile_continue")
        until { navigator().currentDestination.value is HomeScreenDestination }

        val profile = runBlocking { koin.get<ApiService>().run { getProfile(getUserData().userId) } }
        assertEquals("Nia", profile.fullName)
        assertEquals(Gender.FEMALE, profile.gender)
        assertEquals(java.time.Instant.parse("1990-05-01T00:00:00Z").toEpochMilli(), profile.dateOfBirth)
        assertEquals(listOf(category.id), profile.categoryIdList)
        assertEquals(town.id, profile.hometownId)
        assertEquals(1, profile.profileImageList.size)
        assertTrue(profile.tosAgreementAccepted && profile.ppAgreementAccepted)

        // another account, made in the same run, starts its profile from the empty first step
        runBlocking {
            koin.get<AuthClient>().logout()
            koin.get<AuthClient>().registerUser(RegisterUserRequest("ana@example.com", "secret12", "secret12", null, null, null))
        }
        server.verifyEmail("ana@example.com")
        navigator().navigate(HomeScreenDestination(), true)
        until { navigator().currentDestination.value is ProfileCreationDestination && fullNameShown() }
        assertEquals("", compose.profileField("common.label.placeholder.full_name").fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
        assertEquals(false, shown("profile_agreement"))
    }

    @Test
    fun anEmptyFullNameShowsTheAppsMessageAndTheStepStays() {
        start()
        // Continue waits for a category
        compose.profileContinue().assertIsNotEnabled()
        compose.fillProfile("", town.name, category.name)
        compose.profileContinue().performClick()
        until { textShown(I18nHelper.translate("common.validation.required", arrayOf("fullName"), null)) }
        assertEquals(false, textShown(I18nHelper.translate("common.validation.required", arrayOf("hometownId"), null)))
        assertEquals(false, imageStep())
    }

    @Test
    fun theTownAndCategoryDialogsSearchesNarrowTheirLists() {
        server.seedTown("Bandung", 107.6f, -6.9f, 40000)
        server.seedCategory("Gardening")
        start()
        fun inDialog(text: String) = compose.onAllNodes(hasText(text) and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty()
        compose.profileField("common.placeholder.town").performScrollTo().performClick()
        until { inDialog("Bandung") && inDialog(town.name) }
        assertFalse(inDialog(t("common.placeholder.categories"))) // the town dialog's title is the town's
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("jak")
        until { !inDialog("Bandung") && inDialog(town.name) }
        compose.pickInDialog(town.name)
        compose.profileField("common.placeholder.categories").performScrollTo().performClick()
        until { inDialog("Gardening") && inDialog(category.name) }
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("gard")
        until { inDialog("Gardening") && !inDialog(category.name) }
    }

    @Test
    fun aPhotoTheServerRefusesShowsTheAppsErrorOverTheStep() {
        val activity = start()
        compose.fillProfile("Nia", town.name, category.name)
        compose.profileContinue().performClick()
        until { imageStep() }
        addPhoto()
        val photo = File.createTempFile("profile", ".jpg").apply { writeBytes(ByteArray(6 * 1024 * 1024)) } // over the server's limit
        activity.onActivity {
            shadowOf(it).receiveResult(shadowOf(it).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        val error = I18nHelper.translate("common.generic_error")
        until { compose.onAllNodes(hasText(error)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(error)).performClick() // a tap on the message dismisses it
        until { compose.onAllNodes(hasText(error)).fetchSemanticsNodes().isEmpty() }
        assertTrue(imageStep() && photos() == 0)
    }
}
