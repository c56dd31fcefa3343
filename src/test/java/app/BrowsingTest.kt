package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.api.models.consumer.service.CreateServiceRequest
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.NavigationController
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import app.chat.AuthClient
import app.chat.JobApiClient
import app.chat.ServiceApi
import app.flow.all_jobs.navigation.AllJobsDestination
import app.flow.all_services.navigation.AllServicesDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.i18n.platform.I18nHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.StandInServer
import java.time.Duration

/**
 * All services and all jobs from MainActivity against the stand-in holding 30 of each (the lists ask for pages of 25)
 * in two categories and two towns: the second page loads as the list scrolls (also when an item posted meanwhile
 * shifts it); a town with a price (salary) range narrows the list, the filter screen's reset brings all back, a
 * category on the list narrows it, and a town with nothing in it leaves the list empty.
 */
@RunWith(RobolectricTestRunner::class)
class BrowsingTest {
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    private val categories = listOf(server.seedCategory("Cleaning"), server.seedCategory("Gardening"))
    private val jakarta = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)
    private val bandung = server.seedTown("Bandung", 107.6f, -6.9f, 30000)
    private val surabaya = server.seedTown("Surabaya", 112.7f, -7.3f, 30000)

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

    private fun until(done: () -> Boolean) {
        repeat(120) {
            compose.waitForIdle()
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(250)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
        throw AssertionError("not reached in 30 s; on screen: " + compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
            .flatMap { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } })
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Item i (1..30): every third in Bandung, else Jakarta; even ones at 175,000, odd ones at 50,000. */
    private fun town(i: Int) = if (i % 3 == 0) bandung.name else jakarta.name
    private fun price(i: Int) = if (i % 2 == 0) 175000.0 else 50000.0
    private fun title(prefix: String, i: Int) = "$prefix %02d".format(i)

    private fun signIn() = runBlocking {
        koin.get<AuthClient>().registerUser(RegisterUserRequest("budi@example.com", "secret12", "secret12", null, null, null))
        server.verifyEmail("budi@example.com")
        val api = koin.get<ApiService>()
        api.updateProfile(api.getUserData().userId,
            PutProfileRequest("Budi", null, "About Budi", 0L, "0812", jakarta.id, Gender.FEMALE, true, true, listOf(categories[0].id), null))
    }

    @Test
    fun allServicesPageAndFilterByTownAndPrice() {
        signIn()
        val service = { i: Int ->
            runBlocking {
                val services = koin.get<ServiceApi>()
                val id = services.createService(CreateServiceRequest(title("Svc", i), "By Budi", categories[i % 2].id, "Jl. Merdeka $i",
                    town(i), 106.8f, -6.2f, MonetaryRequest(price(i), "IDR"), null, emptyList())).id
                services.activateService(id)
            }
        }
        for (i in 1..30) service(i)
        browse(AllServicesDestination(), "Svc", counting("common.button.view_services")) { service(31) }
        // the list's handlers log what was done: a row shown, the filter opened, a category chosen
        val events = ShadowLog.getLogsForTag("AnalyticsLogger").map { it.msg }
        for (action in listOf("ServiceFocused", "ServiceFilterClicked", "CategorySelected")) assertTrue(action, events.any { action in it })
    }

    @Test
    fun allJobsPageAndFilterByTownAndSalary() {
        signIn()
        val job = { i: Int ->
            runBlocking {
                koin.get<JobApiClient>().createJob(CreateJobRequest(title("Job", i), "Two rooms", "Jl. Merdeka $i", town(i), 106.8f, -6.2f,
                    SalaryType.PROPOSED, MonetaryRequest(price(i), "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null,
                    categories[i % 2].id, null))
            }
        }
        for (i in 1..30) job(i)
        browse(AllJobsDestination(), "Job", counting("common.button.view_jobs")) { job(31) }
    }

    /**
     * Newest first: page one holds items 30..06; [postOneMore] then adds item 31, so page two holds 06..01 and item 06
     * is listed twice.
     */
    private fun browse(destination: Destination, prefix: String, button: SemanticsMatcher, postOneMore: () -> Unit) {
        ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is HomeScreenDestination }
        // from home: the tab, then "view all"
        val tab = I18nHelper.translate(if (destination is AllJobsDestination) "common.label.jobs" else "common.label.services")
        compose.onNode(hasText(tab) and isSelectable()).performClick()
        // home's jobs section: its title (not the tab's), the newest job's card in its carousel
        if (destination is AllJobsDestination) {
            val home = hasScrollToIndexAction() and hasAnyDescendant(hasText(I18nHelper.translate("common.label.view_all")))
            compose.onNode(home).performScrollToIndex(3) // the jobs section, below the picker, the offer and the services sections
            until { compose.onAllNodes(hasText(tab) and !isSelectable()).fetchSemanticsNodes().isNotEmpty() && shown(title(prefix, 30)) }
            // a chip of the section chooses its category (odd jobs), a second tap clears it
            compose.onAllNodes(hasText(categories[1].name)).onLast().performClick()
            until { shown(title(prefix, 29)) && !shown(title(prefix, 30)) }
            compose.onAllNodes(hasText(categories[1].name)).onLast().performClick()
            until { shown(title(prefix, 30)) }
        }
        // home holds the services section, then the jobs section: each has its "view all"
        val viewAll = compose.onAllNodes(hasText(I18nHelper.translate("common.label.view_all")))
        (if (destination is AllJobsDestination) viewAll.onLast() else viewAll.onFirst()).performClick()
        until { navigator().currentDestination.value::class == destination::class && shown(title(prefix, 30)) }
        postOneMore()
        val list = hasScrollToIndexAction() and hasAnyDescendant(hasText("$prefix ", substring = true))
        compose.onNode(list).performScrollToIndex(24) // the last of page one: the next page loads
        until { compose.onNode(list).performScrollToNode(hasText(title(prefix, 1))); shown(title(prefix, 1)) }
        compose.onNode(list).performScrollToIndex(0) // back to the top, where all services' filter button is the list's first row

        // Bandung and 150,000 - 200,000: items 30, 24, 18, 12, 6 (29 is in Jakarta at 50,000, 28 in Jakarta, 27 at 50,000).
        filter(button) {
            pick(bandung.name)
            pick("Rp150-Rp200rb")
        }
        until { shown(title(prefix, 30)) && shown(title(prefix, 24)) && !shown(title(prefix, 29)) && !shown(title(prefix, 28)) && !shown(title(prefix, 27)) }

        filter(button) { compose.onNode(hasText(I18nHelper.translate("common.button.reset"))).performClick() }
        until { shown(title(prefix, 31)) && shown(title(prefix, 30)) }

        // a category on the list narrows it (odd items are in the second), a second tap clears it
        compose.onAllNodes(hasText(categories[1].name))[0].performClick()
        until { shown(title(prefix, 31)) && shown(title(prefix, 29)) && !shown(title(prefix, 30)) }
        compose.onAllNodes(hasText(categories[1].name))[0].performClick()
        until { shown(title(prefix, 31)) && shown(title(prefix, 30)) }

        filter(button) { pick(surabaya.name) }
        until { shown(I18nHelper.translate("common.label.filter")) && compose.onAllNodes(hasText("$prefix ", substring = true)).fetchSemanticsNodes().isEmpty() }
    }

    /** Opens the filter screen from the list, makes the choices and applies them with the screen's button. */
    private fun filter(button: SemanticsMatcher, choose: () -> Unit) {
        compose.onNode(hasText(I18nHelper.translate("common.label.filter"))).performClick()
        // the towns, then the categories load, and the saved filter is chosen again: only then are the choices the user's
        until { compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodes(hasText(surabaya.name)).fetchSemanticsNodes().size == 1 && shown(categories[1].name)
            && shown(I18nHelper.translate("common.label.no_preference")) }
        choose()
        compose.onNode(button).performClick()
    }

    /** The filter screen's button: its label with the count of what the choices find. */
    private fun counting(key: String): SemanticsMatcher {
        val (before, after) = I18nHelper.translate(key, "#").split("#")
        val label = Regex(Regex.escape(before) + "\\d+" + Regex.escape(after))
        return SemanticsMatcher("$before<count>$after") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label.matches(it.text) }
        }
    }

    private fun pick(label: String) {
        until { compose.onAllNodes(hasText(label)).fetchSemanticsNodes().size == 1 }
        compose.onNode(hasText(label)).performScrollTo().performClick()
    }
}
