/*
 * Runs Robolectric UI tests that start MainActivity against a local StandInServer and check that
 * the lists of all services and all jobs narrow to what the filter screen's choices match. Each
 * test first registers a user and gives it a profile with budi(). It then seeds services or jobs
 * through the Koin-provided API clients and launches the activity. It waits for home, navigates to
 * a list from code, and drives the filter screen through Compose semantics matchers. The server,
 * its base-URL system property and the global Koin context belong to one test instance and are
 * torn down in stop().
 */
package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.common.api.models.consumer.service.CreateServiceRequest
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.test.core.app.ApplicationProvider
import kotlin.math.abs
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import app.chat.AuthClient
import app.chat.JobApiClient
import app.flow.all_jobs.navigation.AllJobsDestination
import app.chat.ServiceApi
import app.flow.all_services.navigation.AllServicesDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.service_details.navigation.ServiceDetailsDestination
import app.i18n.platform.I18nHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * Browsing from MainActivity against the stand-in: all services and all jobs, each filtered by a category on the filter
 * screen; jobs filtered by their time, days and part of the day, their start shown as typed on a device in Jakarta.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseAndFilterTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own started server. The
     * property is set before any test step runs.
     */
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    /**
     * Seeded categories; their names are also the labels the filter screen shows and the tests
     * tap.
     */
    private val cleaning = server.seedCategory("Cleaning")
    private val gardening = server.seedCategory("Gardening")
    /**
     * The town the profile is set to; jobs and services are placed at the same coordinates.
     */
    private val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)

    /**
     * An empty rule: it starts no activity itself, so each test launches MainActivity after
     * seeding its data.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        // Koin's global context is stopped so the next test's app start can begin a new one; the
        // server and the property go after it.
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    /**
     * A getter, so each use reads whatever global Koin context is current rather than one captured
     * when the instance was made.
     */
    private val koin get() = GlobalContext.get()
    /**
     * The AppState from Koin is cast to NavigationController to reach currentDestination and
     * navigate; any other implementation would throw ClassCastException here.
     */
    private fun navigator() = koin.get<AppState>() as NavigationController

    private fun until(done: () -> Boolean) = compose.until(done)

    /**
     * hasText matches the whole text by default, so "Job: Garden care" does not count as
     * shown("Garden care").
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Must run before any seeding call, because the seeding calls are made after this user exists
     * and has a profile.
     */
    private fun budi() = runBlocking {
        koin.get<AuthClient>().registerUser(RegisterUserRequest("budi@example.com", "secret12", "secret12", null, null, null))
        // The server marks the address as verified directly, in place of a mail round trip.
        server.verifyEmail("budi@example.com")
        val api = koin.get<ApiService>()
        // The profile's user id comes from getUserData; its category list holds only cleaning, so
        // the Gardening filter shows the effect of an explicit choice.
        api.updateProfile(api.getUserData().userId,
            PutProfileRequest("Budi", null, "About Budi", 0L, "0812", town.id, Gender.FEMALE, true, true, listOf(cleaning.id), null))
    }

    @Test
    fun allServicesAndAllJobsFilteredByACategory() {
        budi()
        runBlocking {
            val services = koin.get<ServiceApi>()
            // Each category gets one service and one job, so every filter in this test should
            // leave exactly one of two items.
            for ((title, category) in listOf("Garden care" to gardening, "House cleaning" to cleaning)) {
                val id = services.createService(CreateServiceRequest(title, "By Budi", category.id, "Jl. Sudirman 1", "Jakarta",
                    106.8f, -6.2f, MonetaryRequest(100000.0, "IDR"), null, emptyList())).id
                // Each service is activated right after it is created, before the list is opened.
                services.activateService(id)
                koin.get<JobApiClient>().createJob(CreateJobRequest("Job: $title", "Two rooms", "Jl. Sudirman 1", "Jakarta", 106.8f, -6.2f,
                    SalaryType.PROPOSED, MonetaryRequest(100000.0, "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null,
                    category.id, null))
            }
        }
        ActivityScenario.launch(MainActivity::class.java)
        // Navigation from the test starts only once the app has reached home.
        until { navigator().currentDestination.value is HomeScreenDestination }
        navigator().navigate(AllServicesDestination(), false)
        until { shown("Garden care") && shown("House cleaning") }

        // The label with count 2 is what the screen shows on opening, with both services still
        // matching.
        filterBy("Gardening", I18nHelper.translate("common.button.view_services", 2))
        until { shown("Garden care") && !shown("House cleaning") }
        // Tapping the one remaining card checks that a filtered row still opens its details.
        compose.onNode(hasText("Garden care")).performClick() // a service opens its details
        until { navigator().currentDestination.value is ServiceDetailsDestination }

        navigator().navigate(AllJobsDestination(), false)
        until { shown("Job: Garden care") && shown("Job: House cleaning") }
        // The jobs list gets its own filter screen, with its own button label.
        filterBy("Cleaning", I18nHelper.translate("common.button.view_jobs", 2))
        until { shown("Job: House cleaning") && !shown("Job: Garden care") }
    }

    @Test
    fun jobsFilteredByATownPickedAmongAllTowns() {
        // eleven towns: the filter screen shows ten, the location dialog searches all of them
        (1..9).forEach { server.seedTown("Town $it", 0f, 0f, 1000) }
        server.seedTown("Bandung", 107.6f, -6.9f, 20000)
        budi()
        runBlocking {
            // Both jobs have the same coordinates and differ only in their town name, so a match
            // comes from the town and not from the position.
            for (area in listOf("Jakarta", "Bandung")) koin.get<JobApiClient>().createJob(CreateJobRequest("Job in $area", "Two rooms",
                "Jl. Sudirman 1", area, 106.8f, -6.2f, SalaryType.PROPOSED, MonetaryRequest(100000.0, "IDR"), GenderPreference.NO_PREFERENCE,
                TimeConstraintType.ASAP, null, null, cleaning.id, null))
        }
        ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is HomeScreenDestination }
        navigator().navigate(AllJobsDestination(), false)
        until { shown("Job in Jakarta") && shown("Job in Bandung") }
        compose.onNode(hasText(I18nHelper.translate("common.label.filter"))).performClick()
        // "Town 9" and the button with count 2 show that the towns and the unfiltered count have
        // loaded.
        until { shown("Town 9") && shown(I18nHelper.translate("common.button.view_jobs", 2)) }
        assertTrue(!shown("Bandung"))
        compose.onNode(hasText(I18nHelper.translate("common.button.view_all"))).performClick()
        until { compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        // A lower-case fragment of the name, so the search has to match part of a name without
        // regard to case.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("band")
        // The search has applied once "Town 1" has left the dialog's list.
        until { !compose.onAllNodes(hasText("Town 1") and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        // Done on the keyboard confirms nothing while no town is chosen: the dialog stays
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performImeAction()
        // waitForIdle lets any effect of the IME action settle before the check that the text
        // field, and so the dialog, is still there.
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty())
        compose.pickInDialog("Bandung")
        compose.pickInDialog(I18nHelper.translate("common.button.save"))
        // the picked town shows among the screen's towns, chosen, and the button counts what it finds
        val button = I18nHelper.translate("common.button.view_jobs", 1)
        until { shown("Bandung") && shown(button) }
        // Count 1: only the Bandung job matches the picked town.
        compose.onNode(hasText(button)).performClick()
        until { shown("Job in Bandung") && !shown("Job in Jakarta") }
    }

    @Test
    fun aMinimumSalaryAboveTheMaximumIsRefused() {
        budi()
        runBlocking {
            koin.get<JobApiClient>().createJob(CreateJobRequest("Job: soon", "Two rooms", "Jl. Sudirman 1", "Jakarta", 106.8f, -6.2f,
                SalaryType.PROPOSED, MonetaryRequest(100000.0, "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null,
                cleaning.id, null))
        }
        ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is HomeScreenDestination }
        navigator().navigate(AllJobsDestination(), false)
        until { shown("Job: soon") }
        compose.onNode(hasText(I18nHelper.translate("common.label.filter"))).performClick()
        // Count 1 is the single seeded job, shown before any price is typed.
        until { shown(I18nHelper.translate("common.button.view_jobs", 1)) }
        // The minimum (500000) is above the maximum (100000), which is the case this test expects
        // the screen to refuse.
        compose.onNode(hasSetTextAction() and hasText(I18nHelper.translate("common.label.minimum_price"))).performScrollTo().performTextInput("500000")
        compose.onNode(hasSetTextAction() and hasText(I18nHelper.translate("common.label.maximum_price"))).performScrollTo().performTextInput("100000")
        // Either count is accepted, 0 or 1, because the test does not depend on whether the screen
        // recounts with the invalid range.
        val buttons = (0..1).map { I18nHelper.translate("common.button.view_jobs", it) }
        // The OR of the two label matchers finds whichever one the button shows.
        compose.onNode(hasClickAction() and buttons.map { hasText(it) }.reduce { a, b -> a or b }).performClick()
        // the filter stays open, both prices marked by their checks
        until { compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).fetchSemanticsNodes().size == 2 }
        // The job's title is absent because the list is not showing.
        assertTrue(!shown("Job: soon"))
    }

    @Test
    fun jobsFilteredByTheirTimeTheirDaysAndThePartOfTheDay() {
        // on a device in Jakarta, a job shows the day and time it was typed with
        // (as on a device, ICU's default zone follows; the JVM under Robolectric keeps the first one ICU read)
        val zone = java.util.TimeZone.getDefault()
        // The ICU default is saved apart from the JVM one, because it may differ from it here and
        // both are set below.
        val icuZone = android.icu.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Jakarta"))
        android.icu.util.TimeZone.setDefault(android.icu.util.TimeZone.getTimeZone("Asia/Jakarta"))
        // The finally block restores both zones even if an assertion fails, so later tests in the
        // same JVM keep their defaults.
        try {
            filteredByTime()
        } finally {
            java.util.TimeZone.setDefault(zone)
            android.icu.util.TimeZone.setDefault(icuZone)
        }
    }

    private fun filteredByTime() {
        budi()
        runBlocking {
            // One ASAP job with no start, and two dated jobs whose starts fall on different days;
            // only the Saturday one is meant to pass all the time choices.
            for ((title, type, start) in listOf(Triple("Job: soon", TimeConstraintType.ASAP, null),
                Triple("Job: Saturday", TimeConstraintType.DATE, "2027-03-06T10:00:00Z"), Triple("Job: Monday", TimeConstraintType.DATE, "2027-03-08T15:00:00Z"))) {
                // A null start stays null for the ASAP job; the others pass as epoch milliseconds.
                koin.get<JobApiClient>().createJob(CreateJobRequest(title, "Two rooms", "Jl. Sudirman 1", "Jakarta", 106.8f, -6.2f,
                    SalaryType.PROPOSED, MonetaryRequest(100000.0, "IDR"), GenderPreference.NO_PREFERENCE, type,
                    start?.let { java.time.Instant.parse(it).toEpochMilli() }, null, cleaning.id, null))
            }
        }
        // The scenario is kept so the Back presses at the end can run on the activity.
        val activity = ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is HomeScreenDestination }
        navigator().navigate(AllJobsDestination(), false)
        until { shown("Job: soon") && shown("Job: Saturday") && shown("Job: Monday") }
        // The dated start shows in day, short month, year and 24-hour time form, and the ASAP job
        // shows the translated ASAP label.
        assertTrue(shown("6 Mar 2027, 10:00") && shown(I18nHelper.translate("common.label.enum.asap")))
        compose.onNode(hasText(I18nHelper.translate("common.label.filter"))).performClick()
        // Count 3 with no choices made; the category's name shows that the categories have loaded
        // too.
        until { shown(I18nHelper.translate("common.button.view_jobs", 3)) && shown(cleaning.name) }
        assertTrue(shown(I18nHelper.translate("common.label.salary")))
        // a dated job, starting from the 5th to the 7th, in the morning
        compose.onNode(hasText(I18nHelper.translate("common.label.enum.date"))).performScrollTo().performClick()
        // The two days given bracket the Saturday job's start, and the Monday job falls after the
        // upper one.
        pickDate("common.label.from", "03052027")
        pickDate("common.label.to", "03072027")
        until { shown("03/05/27") && shown("03/07/27") } // each field shows its day in the locale's short form
        // Choosing the date type removes the ASAP job, the range removes the Monday one, and
        // morning leaves the Saturday job.
        compose.onNode(hasText(I18nHelper.translate("common.label.enum.morning"))).performScrollTo().performClick()
        // the button counts the jobs the time choices find
        val button = I18nHelper.translate("common.button.view_jobs", 1)
        until { shown(button) }
        compose.onNode(hasText(button)).performClick()
        until { shown("Job: Saturday") && !shown("Job: Monday") && !shown("Job: soon") }
        // the device's Back on the filtered list goes home, and on home leaves the app
        activity.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The button label must also be gone, which confirms the filter screen is not what sits
        // behind home.
        until { navigator().currentDestination.value is HomeScreenDestination && !shown(button) }
        // ActivityScenario.onActivity runs its block on the main thread and returns once it is
        // done, so the flag is set before the assertion reads it.
        var finishing = false
        activity.onActivity { it.onBackPressedDispatcher.onBackPressed(); finishing = it.isFinishing }
        assertTrue(finishing)
    }

    /** The day typed (as MMddyyyy) into the date picker that the field under [label] opens. */
    private fun pickDate(label: String, digits: String) {
        // The label's position after scrolling is the anchor for finding its field.
        val title = compose.onNode(hasText(I18nHelper.translate(label))).performScrollTo().fetchSemanticsNode().positionInRoot
        // The candidates are every clickable node inside a scrollable container.
        val fields = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))
        // Picks, among the candidates below the label, the one nearest its x; x distance times
        // 1000 outweighs y, and y then prefers the nearest. Example: with the label at (16, 300),
        // a node at (16, 360) scores 360, while one at (200, 340) scores 184340. minBy throws if
        // nothing lies below the label.
        fields[fields.fetchSemanticsNodes().withIndex().filter { it.value.positionInRoot.y > title.y }
            .minBy { abs(it.value.positionInRoot.x - title.x) * 1000 + it.value.positionInRoot.y }.index].performScrollTo().performClick()
        // The text comes from Material 3's own resources, read through the app context, so it
        // matches the description in the locale in use.
        val toInput = ApplicationProvider.getApplicationContext<Context>().getString(androidx.compose.material3.R.string.m3c_date_picker_switch_to_input_mode)
        until { compose.onAllNodes(hasContentDescription(toInput)).fetchSemanticsNodes().isNotEmpty() }
        // Switching to input mode replaces the calendar grid with a text field the digits can be
        // typed into.
        compose.onNode(hasContentDescription(toInput)).performClick()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput(digits)
        compose.pickInDialog(I18nHelper.translate("common.button.ok"))
        // The next step waits until no dialog is left, so it cannot tap anything inside the date
        // picker.
        until { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
    }

    /** Opens the filter screen from the list, picks the category and applies it with the screen's button. */
    private fun filterBy(category: String, button: String) {
        compose.onNode(hasText(I18nHelper.translate("common.label.filter"))).performClick()
        // The category must match exactly one node, because onNode fails when a matcher finds more
        // than one.
        until { shown(button) && compose.onAllNodes(hasText(category)).fetchSemanticsNodes().size == 1 }
        // The category may sit below the visible part of the screen, so it is scrolled to before
        // the tap.
        compose.onNode(hasText(category)).performScrollTo().performClick()
        compose.onNode(hasText(button)).performClick()
    }
}
