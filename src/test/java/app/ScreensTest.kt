/*
 * Runs MainActivity under Robolectric against a StandInServer whose base URL is put in a system
 * property, with a category and a town seeded for each test instance. Each test registers users
 * and posts a job through the Koin-provided JobApiClient before launching the activity. It then
 * drives the UI by tapping nodes or calling the navigator, and polls the compose tree until the
 * expected text or destination appears. After each test, Koin, the server and the property are
 * torn down in that order.
 */
package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import app.chat.JobApiClient
import app.jobs.JobDeepLinkParams
import app.flow.applicants_list.navigation.ApplicantsListDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.job_post_details.navigation.JobPostDetailsDestination
import app.flow.posted_jobs.navigation.PostedJobsDestination
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * The screens from MainActivity against the stand-in: a boss's posted jobs, a worker applying from the job's details,
 * the boss accepting the applicant (ChatRoomTest finds the room it opens in the chat list).
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * The property is set while the test instance is built, so it is in place before start
     * launches MainActivity.
     */
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    private val category = server.seedCategory("Cleaning")
    private val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        // Koin's global context is stopped so the next test's launch does not meet the previous
        // container.
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    private val koin get() = GlobalContext.get()
    /**
     * navigate and currentDestination are reached through this cast, which throws if AppState is
     * bound to another type.
     */
    private fun navigator() = koin.get<AppState>() as NavigationController

    /**
     * The name is passed again as the last argument so applicants can be found by name on their
     * cards.
     */
    private fun user(name: String, email: String) = server.registerWithProfile(name, email, town.id, category, name) // shown by name on candidate cards

    /**
     * runBlocking makes the job exist on the server before the activity opens, and the returned id
     * feeds the deep-link params.
     */
    private fun postJob() = runBlocking {
        koin.get<JobApiClient>().createJob(CreateJobRequest("Clean my house", "Two rooms", "Jl. Sudirman 1", "Jakarta", 106.8f, -6.2f,
            SalaryType.PROPOSED, MonetaryRequest(100000.0, "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null,
            category.id, null)).id
    }

    private fun start() {
        ActivityScenario.launch(MainActivity::class.java)
        // Waiting for home means later taps and navigation act on a loaded screen.
        until { navigator().currentDestination.value is HomeScreenDestination }
    }

    private fun until(done: () -> Boolean) = compose.until(done)

    /**
     * This counts all matching nodes instead of using onNode, so zero or several matches give
     * false or true rather than throwing.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun myPostedJobsListTheJob() {
        user("Budi", "budi@example.com")
        postJob()
        start()
        compose.bottomBar("common.label.jobs")
        until { navigator().currentDestination.value is PostedJobsDestination && shown("Clean my house") }
    }

    @Test
    fun workerAppliesFromTheJobsDetailsAndTheBossAccepts() {
        user("Budi", "budi@example.com")
        val jobId = postJob()
        user("Sari", "sari@example.com")
        start()
        navigator().navigate(JobPostDetailsDestination(JobDeepLinkParams(jobId)), false)
        until { shown("Two rooms") && shown("Apply") }
        compose.onNode(hasText("Apply")).performClick()
        // The Apply button disappearing is taken as proof that the application went through.
        until { !shown("Apply") }

        signIn("budi@example.com")
        // This blocks until the signed-in user's data has been fetched, before the applicants list
        // opens.
        runBlocking { koin.get<ApiService>().getUserData() }
        navigator().navigate(ApplicantsListDestination(JobDeepLinkParams(jobId)), false)
        until { shown("Sari") }
        compose.onNode(hasText("Accept")).performClick()
        // Sari's card leaving the list marks the acceptance.
        until { !shown("Sari") }
    }
}
