/*
 * Drives MainActivity under Robolectric against a StandInServer whose base URL reaches the app
 * through a system property, seeding users on the server and jobs, invitations and acceptances
 * through the app's own API clients taken from Koin. Each API call runs as whichever user was
 * signed in last, so the order of signIn calls decides who posts, invites, applies or accepts.
 * Tests move the app by calling the NavigationController directly and then poll the Compose tree
 * with until, shown and click rather than waiting on fixed delays.
 */
package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import app.chat.JobApiClient
import app.flow.applicants_list.navigation.ApplicantsListDestination
import app.flow.chat_room.navigation.ChatRoomDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.job_post_details.navigation.JobPostDetailsDestination
import app.flow.user_services.navigation.UserServicesDestination
import app.i18n.platform.I18nHelper
import app.jobs.JobDeepLinkParams
import kotlinx.coroutines.runBlocking
import localization.Strings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * Applications from both sides: the boss accepting one applicant and rejecting the other, each worker finding the new
 * status in my services; an invited worker declining there; an accepted match opening its chat room.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationsTest {
    /**
     * Started in a field initializer, so the URL is set before the rule runs and before the app
     * reads app.api.baseUrl; JUnit builds a new instance per test, so each test gets a fresh
     * server.
     */
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    private val category = server.seedCategory("Cleaning")
    /**
     * The coordinates match those postJob sends along with the town name.
     */
    private val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Koin's context is global: stopping it lets the next test start its own, and clearing the
     * property keeps later tests from reading this server's URL.
     */
    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    /**
     * A getter, so each use reads the global context as it stands then, not when the test instance
     * was built.
     */
    private val koin get() = GlobalContext.get()
    /**
     * The cast fails unless the AppState bound in Koin is a NavigationController.
     */
    private fun navigator() = koin.get<AppState>() as NavigationController

    /** A user whose profile carries a display name (the candidate cards show it). */
    private fun user(name: String, email: String) = server.registerWithProfile(name, email, town.id, category, name)

    /**
     * Posts as whoever is signed in and returns the new job's id; its title and description are
     * the texts later waits look for.
     */
    private fun postJob() = runBlocking {
        koin.get<JobApiClient>().createJob(CreateJobRequest("Clean my house", "Two rooms", "Jl. Sudirman 1", "Jakarta", 106.8f, -6.2f,
            SalaryType.PROPOSED, MonetaryRequest(100000.0, "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null,
            category.id, null)).id
    }

    /**
     * Blocks until the navigator reports home, so a test navigates only after start-up navigation
     * has landed.
     */
    private fun start() = ActivityScenario.launch(MainActivity::class.java).also {
        until { navigator().currentDestination.value is HomeScreenDestination }
    }

    private fun until(done: () -> Boolean) = compose.until(done)

    /**
     * Exact, case-sensitive match on any node, not only the first.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) {
        val node = compose.onAllNodes(hasText(text))[0]
        // performScrollTo throws when the node has no scrollable ancestor; that failure is ignored
        // and the click still happens.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /** Clicks the button labelled [label] in the applicant row of [name]: the first such button below the name. */
    private fun clickInRow(name: String, label: String) {
        val top = compose.onAllNodes(hasText(name))[0].fetchSemanticsNode().positionInRoot.y
        val buttons = compose.onAllNodes(hasText(label))
        // Of the buttons below the name, takes the nearest: a name at y 100 with buttons at 80,
        // 260 and 520 picks the one at 260; minBy throws if none lies below.
        val index = buttons.fetchSemanticsNodes().withIndex().filter { it.value.positionInRoot.y > top }.minBy { it.value.positionInRoot.y }.index
        buttons[index].performScrollTo().performClick()
    }

    private fun applyAs(email: String, jobId: String) {
        // The worker signs in before navigating, so the details screen and the Apply call use that
        // worker's session.
        signIn(email)
        navigator().navigate(JobPostDetailsDestination(JobDeepLinkParams(jobId)), false)
        until { shown("Two rooms") && shown("Apply") }
        click("Apply")
        // Apply vanishing is taken as the application having gone through.
        until { !shown("Apply") }
    }

    /** My services' jobs tab with the [status] list chosen (again if the screen's first load resets it), until [row] shows in it. */
    private fun myJobs(status: String, vararg row: String) {
        navigator().navigate(UserServicesDestination(), false)
        until { navigator().currentDestination.value is UserServicesDestination && shown(status) }
        // With only the list's chip reading, say, Accepted the count is 1, so the chip is tapped
        // again; once the job's row and its own Accepted chip show, the count is at least 2 and
        // the wait ends.
        until {
            // once the row is in that list, the list's chip and the row's status chip both read the status
            val listed = compose.onAllNodes(hasText(status)).fetchSemanticsNodes().size >= 2 && row.all(::shown)
            if (!listed) runCatching { click(status) } // the chips are gone while the screen loads again
            listed
        }
    }

    /** Budi's job with Sari invited and accepted, the app started as Sari; the job's id. */
    private fun acceptedMatch(): String {
        user("Budi", "budi@example.com")
        val jobId = postJob()
        val sari = user("Sari", "sari@example.com")
        signIn("budi@example.com")
        // Budi invites while signed in; Sari then accepts through the API, so the match exists
        // before the app starts.
        runBlocking { koin.get<JobApiClient>().inviteToJob(jobId, sari) }
        signIn("sari@example.com")
        runBlocking { koin.get<JobApiClient>().acceptApplication(jobId, sari) }
        start()
        return jobId
    }

    @Test
    fun theBossAcceptsOneApplicantAndDeniesTheOtherAndEachSeesTheirStatus() {
        user("Budi", "budi@example.com")
        val jobId = postJob()
        user("Sari", "sari@example.com")
        user("Dewi", "dewi@example.com")
        start()
        // The app runs before the applications, since applyAs navigates inside it.
        applyAs("sari@example.com", jobId)
        applyAs("dewi@example.com", jobId)

        signIn("budi@example.com")
        navigator().navigate(ApplicantsListDestination(JobDeepLinkParams(jobId)), false)
        // Labels come from the translations, so the test follows the current wording.
        val accept = I18nHelper.translate("common.label.accept")
        val reject = I18nHelper.translate("common.label.reject")
        until { shown("Sari") && shown(accept) }
        // each card fills most of the screen: Dewi's is further down
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Dewi"))
        compose.onAllNodes(hasText("Dewi"))[0].performTouchInput { swipeRight() } // a swipe to the right accepts
        // Dewi's card leaving the list marks the accept as done.
        until { !shown("Dewi") }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Sari"))
        // Sari is rejected with the button in her row rather than a swipe.
        clickInRow("Sari", reject)
        until { !shown("Sari") }

        signIn("dewi@example.com")
        // Dewi, swiped right, should find the job under Accepted, and Sari, rejected, under
        // Denied.
        myJobs("Accepted", "Clean my house")
        signIn("sari@example.com")
        myJobs("Denied", "Clean my house")
    }

    @Test
    fun aFullLastPageOfApplicantsIsFollowedByTheRecommendations() {
        user("Budi", "budi@example.com")
        val jobId = postJob()
        for (i in 1..25) { // one full page
            user("Worker $i", "worker$i@example.com")
            runBlocking { koin.get<JobApiClient>().applyToJob(jobId) }
        }
        // Rina registers without applying, so she can only appear below the full page.
        user("Rina", "rina@example.com")
        signIn("budi@example.com")
        start()
        navigator().navigate(ApplicantsListDestination(JobDeepLinkParams(jobId)), false)
        // Either end of the page may render first, so either name counts as loaded.
        until { shown("Worker 25") || shown("Worker 1") }
        // Index 24 is the 25th row, the end of the first page.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(24) // the page's last applicant
        // Scrolling to Rina throws until her row exists; the failure is swallowed and the wait
        // tries again.
        until { runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Rina")) }; shown("Rina") }
    }

    @Test
    fun theApplicantsShowTheirJobWhosePictureOpensItsDetails() {
        user("Budi", "budi@example.com")
        val jobId = postJob()
        signIn("budi@example.com")
        start()
        navigator().navigate(ApplicantsListDestination(JobDeepLinkParams(jobId)), false)
        // The picture is found by its accessibility description, read with no format arguments.
        val picture = Strings.get("android.accessibility.description.job_post_image", arrayOf(), null)
        until { shown("Clean my house") && compose.onAllNodes(hasContentDescription(picture)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription(picture)).performClick()
        until { navigator().currentDestination.value is JobPostDetailsDestination && shown("Two rooms") }
    }

    @Test
    fun anInvitedWorkerDeclinesFromMyServices() {
        user("Budi", "budi@example.com")
        val jobId = postJob()
        val sari = user("Sari", "sari@example.com")
        signIn("budi@example.com")
        runBlocking { koin.get<JobApiClient>().inviteToJob(jobId, sari) } // the applicants screen's invite call
        signIn("sari@example.com")
        start()
        // Decline is awaited too, so the row's action has loaded before it is clicked.
        myJobs("Invited", "Clean my house", "Decline")
        click("Decline")
        until { !shown("Clean my house") }
        // Checks the server: as Sari, the last signed in, one page of fifty DENIED applications
        // must hold exactly this job, or single throws.
        val denied = runBlocking { koin.get<ApiService>().getJobApplications(1, PageSize.FIFTY, JobApplicationStatus.DENIED).result }
        assertEquals(jobId, denied.single().job.id)
    }

    @Test
    fun anAcceptedMatchOpensItsChatRoomFromMyServices() {
        acceptedMatch()
        // The chat label is awaited in the row before clicking, because the accepted row's actions
        // load with it.
        myJobs("Accepted", "Clean my house", I18nHelper.translate("common.label.chat"))
        click(I18nHelper.translate("common.label.chat"))
        until { navigator().currentDestination.value is ChatRoomDestination }
    }

    @Test
    fun anAcceptedWorkerOpensTheChatRoomFromTheJobDetails() {
        val jobId = acceptedMatch()
        // Opens the job's details as Sari, who is already matched, so the details screen offers
        // chat rather than Apply.
        navigator().navigate(JobPostDetailsDestination(JobDeepLinkParams(jobId)), false)
        val chat = I18nHelper.translate("common.label.chat")
        until { shown("Two rooms") && shown(chat) }
        click(chat)
        until { navigator().currentDestination.value is ChatRoomDestination }
    }
}
