package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.android.ui.util.ImageProvider
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.JobActions
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import header.HeaderAction
import header.TitleHeaderState
import app.chat.ApiService
import app.chat.AuthClient
import app.chat.JobApiClient
import app.flow.all_jobs.navigation.AllJobsDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.job_post_details.navigation.JobPostDetailsDestination
import app.flow.posted_jobs.navigation.PostedJobsDestination
import app.flow.profile_creation.navigation.ProfileCreationDestination
import app.i18n.platform.I18nHelper
import app.jobpost.CreationFlow
import app.jobpost.state.JobPostCreationStateV2
import app.jobs.JobDeepLinkParams
import app.location.PlaceSearchRepository
import app.locationpicker.GeoPoint
import java.io.File
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The job post wizard's location picker from MainActivity (address search, map pin, its empty result and the
 * permission screen), a job posted with a place found by search (and one with the pin's place and a duration in hours),
 * and another user's apply and share on its details.
 */
@RunWith(RobolectricTestRunner::class)
class JobPostWizardTest {
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    /**
     * Seeded per test instance, since JUnit makes a new instance for every test; its name is the
     * chip toTheTitleStep picks, and user puts its id in each complete profile.
     */
    private val category = server.seedCategory("Cleaning")
    /**
     * Its id goes into every complete profile that user writes.
     */
    private val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)
    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        // Koin is stopped so the next test's launch starts from a fresh graph, then the server
        // goes down.
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    private val koin get() = GlobalContext.get()
    /**
     * The cast assumes AppState is bound to a NavigationController; every destination check reads
     * its currentDestination.
     */
    private fun navigator() = koin.get<AppState>() as NavigationController
    /**
     * Returns the wizard's current state value, so callers read it again inside until rather than
     * keeping one copy.
     */
    private fun wizard() = koin.get<CreationFlow>().state.value as JobPostCreationStateV2

    private fun user(name: String, email: String, complete: Boolean = true) = runBlocking {
        runCatching { koin.get<AuthClient>().logout() }
        koin.get<AuthClient>().registerUser(RegisterUserRequest(email, "secret12", "secret12", null, null, null))
        server.verifyEmail(email)
        val api = koin.get<ApiService>()
        if (complete) api.updateProfile(api.getUserData().userId,
            PutProfileRequest(name, null, "About $name", 0L, "0812", town.id, Gender.FEMALE, true, true, listOf(category.id), null))
    }

    /**
     * Creates a job as whichever user last signed in through user, with a proposed salary and ASAP
     * timing, and returns its id for the details tests.
     */
    private fun postJob() = runBlocking {
        koin.get<JobApiClient>().createJob(CreateJobRequest("Clean my house", "Two rooms", "Jl. Sudirman 1", "Jakarta", 106.8f, -6.2f,
            SalaryType.PROPOSED, MonetaryRequest(100000.0, "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null,
            category.id, null)).id
    }

    /**
     * Returns the scenario only once the navigator reaches home, so callers start from a settled
     * home screen.
     */
    private fun start() = ActivityScenario.launch(MainActivity::class.java).also {
        until { navigator().currentDestination.value is HomeScreenDestination }
    }

    private fun until(done: () -> Boolean) = compose.until(done)

    /**
     * With substring true a node matches when its text contains the given text; this only checks
     * presence and never fails on zero nodes.
     */
    private fun shown(text: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    /**
     * The scroll is tried and its failure ignored, so nodes outside any scrollable container can
     * still be clicked; the click itself still fails unless exactly one node matches.
     */
    private fun click(text: String, substring: Boolean = false) =
        compose.onNode(hasText(text, substring)).apply { runCatching { performScrollTo() } }.performClick()

    /** The dated job's day: a year ahead, as the title step takes no day in the past. */
    private val day = java.time.LocalDate.now().plusYears(1).toString()

    /** From home into the wizard, a category and a title, on to the address step with the picker open. */
    private fun openThePicker(title: String = "Paint my fence", dated: Boolean = false, hours: String? = null) {
        toTheTitleStep()
        // The title field is found by its placeholder, which it only shows while empty.
        compose.onNode(hasSetTextAction() and hasText(I18nHelper.translate("common.label.add_job_title_placeholder"))).performTextInput(title)
        // Dated jobs open the date and time section before the day is typed.
        if (dated) {
            click(I18nHelper.translate("common.label.date_and_time"))
            typeTheDay(day, "09:30")
        }
        // Index 1 counts from the title field at index 0; callers pass hours only for undated
        // jobs.
        hours?.let { compose.onAllNodes(hasSetTextAction())[1].performTextInput(it) } // under the title, the hours' field
        click(I18nHelper.translate("common.button.next"))
        // The address step shows once the title step accepts its input; tapping its placeholder
        // opens the picker, whose map button is then awaited.
        until { shown(I18nHelper.translate("common.label.add_address_placeholder")) }
        click(I18nHelper.translate("common.label.add_address_placeholder"))
        until { shown(I18nHelper.translate("common.button.select_from_map")) }
    }

    /** A dated job's day and start, ending at 12:00 (the fields under the title, each under its label). */
    private fun typeTheDay(date: String, start: String) {
        // The three fields sit at text-field indices 1 to 3, index 0 being the title: the date
        // goes to 1, the start to 2 and 12:00 to 3. Each label is awaited first, and replacement
        // rather than input lets the same fields be typed over, as the past-day test does.
        for ((index, field) in listOf("common.label.date" to date, "common.label.start_time" to start, "common.label.end_time" to "12:00").withIndex()) {
            until { shown(I18nHelper.translate(field.first)) }
            compose.onAllNodes(hasSetTextAction())[index + 1].performTextReplacement(field.second)
        }
    }

    /** From home into the wizard, its category chosen, on to the title step. */
    private fun toTheTitleStep() = start().also {
        compose.onNode(hasText(I18nHelper.translate("common.label.create_job_ads_here"))).performClick() // home's offer section
        until { shown(I18nHelper.translate("common.label.what_services_do_you_need")) && shown("Cleaning") } // the wizard's, not home's chip
        // The chip counts as chosen only once the wizard's selectedService is Cleaning; the
        // trailing block holds once the title step's label shows.
        compose.chooseAndGoOn(hasText("Cleaning"), SemanticsMatcher("Cleaning chosen") { wizard().selectedService?.name == "Cleaning" }, I18nHelper.translate("common.button.next_job_information")) {
            shown(I18nHelper.translate("common.label.add_job_title_label"))
        }
    }

    /** What the address search field holds: its placeholder until a query is typed. */
    private var searchField = "common.label.search_for_address"

    private fun search(query: String) {
        // The field is found by what it currently shows: the placeholder first, then the last
        // query, so searchField is updated after each replacement or a second search in the same
        // test would not find it. Each test instance starts again from the placeholder.
        compose.onNode(hasSetTextAction() and hasText(I18nHelper.translate(searchField))).performTextReplacement(query)
        searchField = query
        click(I18nHelper.translate("common.label.search"))
    }

    @Test
    fun postsAJobWithTwoPhotosAndAPlaceFoundByAddressSearch() {
        user("Budi", "budi@example.com")
        // Dated, so the posted job gets a day and the 09:30 to 12:00 span.
        openThePicker(dated = true)
        search("monas merdeka")
        until { shown("Monumen Nasional (Monas)", substring = true) }
        // the result list scrolls within the screen, below the address field
        compose.onNode(hasText("Monumen Nasional (Monas)", substring = true)).performSemanticsAction(SemanticsActions.OnClick)
        // Picking a result fills the wizard's address, whose coordinates must equal the result's
        // point.
        until { wizard().address != null }
        assertEquals(GeoPoint(-6.1753924, 106.8271528), wizard().address!!.coordinates)
        // The shown address line must be the wizard's addressValue and include the street.
        until { shown(wizard().addressValue) && wizard().addressValue.contains("Jl. Medan Merdeka") }
        // a proposed salary, typed in the salary field under its pill, with the average rate's note
        click(I18nHelper.translate("common.label.salary"))
        until { shown(I18nHelper.translate("common.label.average_rate_for_gig_services")) }
        // Typed into the empty salary field, found by its placeholder, and checked later on the
        // posted job as 150000.0.
        compose.onNode(hasSetTextAction() and hasText(I18nHelper.translate("common.label.enter_salary_placeholder"))).performTextInput("150000")
        click(I18nHelper.translate("common.button.next"))
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())).onLast().performSemanticsAction(SemanticsActions.OnClick) // the grid's last tile adds a photo
        listOf("fence1.jpg", "fence2.jpg", "fence3.jpg").forEach { name ->
            val file = File.createTempFile("post", name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            runBlocking { koin.get<ImageProvider>().onImagePicked(Uri.fromFile(file)) }
        }
        // Three picked and one removed, so two are expected on the posted job.
        until { wizard().images.items.size == 3 }
        // one of them taken off again
        val dropped = wizard().images.items.first()
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())).onFirst().performSemanticsAction(SemanticsActions.OnClick) // its tile, the grid's first
        // Checks that the very item first in the list is gone, not just that the count fell.
        until { wizard().images.items.size == 2 && dropped !in wizard().images.items }
        click(I18nHelper.translate("common.button.preview_job"))
        click(I18nHelper.translate("common.button.post_job"))
        // Posting ends on the posted jobs list showing the new title; the all jobs list must show
        // it too.
        until { navigator().currentDestination.value is PostedJobsDestination && shown("Paint my fence") }
        navigator().navigate(AllJobsDestination(), false)
        until { shown("Paint my fence") }
        // single() also asserts this user created exactly one job; the full job is fetched for its
        // images, salary and place.
        val posted = runBlocking { koin.get<JobApiClient>().getFullJob(koin.get<ApiService>().getCreatedJobs().result.single().id) }
        assertEquals(2, posted.imageList.size)
        assertEquals(SalaryType.PROPOSED, posted.salaryType)
        assertEquals(150000.0, posted.salary!!.amount, 0.0)
        // Latitude and longitude come back as floats, so they are compared within 1e-5 of the
        // picked point.
        assertEquals(-6.1753924f, posted.latitude!!, 1e-5f)
        assertEquals(106.8271528f, posted.longitude!!, 1e-5f)
        // the typed day from 09:30 to 12:00
        assertEquals(TimeConstraintType.DATE, posted.timeConstraintType)
        // The start is compared as that day's 09:30 in UTC, in epoch milliseconds.
        assertEquals(java.time.Instant.parse("${day}T09:30:00Z").toEpochMilli(), posted.startDatetime)
        // 09:30 to 12:00 is 150 minutes: 150 × 60 × 1000 = 9,000,000 ms.
        assertEquals(150 * 60 * 1000L, posted.estimatedDuration)
    }

    @Test
    fun thePinFillsTheReverseGeocodedAddress() {
        // Location permissions are granted so the map button opens the map rather than the
        // permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        user("Budi", "budi@example.com")
        // the address the device's geocoder finds at the pin
        val geocoder = PlaceSearchRepository::class.java.getDeclaredField("geocoder").apply { isAccessible = true }
            .get(koin.get<PlaceSearchRepository>()) as Geocoder
        // The lookup at the pin then yields this one address: its first line is expected as
        // addressValue and its subAdminArea as the address's area.
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.US).apply { setAddressLine(0, "Jl. Thamrin 10"); subAdminArea = "Central Jakarta" }))
        // Undated, with 3 hours typed.
        openThePicker(hours = "3")
        click(I18nHelper.translate("common.button.select_from_map"))
        until { shown("Jl. Thamrin 10") }
        click(I18nHelper.translate("common.button.confirm"))
        // Waiting for the confirm button to vanish as well makes sure the map has closed.
        until { wizard().addressValue == "Jl. Thamrin 10" && !shown(I18nHelper.translate("common.button.confirm")) }
        assertEquals("Central Jakarta", wizard().address!!.area)
        assertTrue(shown("Jl. Thamrin 10"))
        // posted without a day, the job takes the typed hours as its duration
        click(I18nHelper.translate("common.button.next"))
        click(I18nHelper.translate("common.button.preview_job"))
        click(I18nHelper.translate("common.button.post_job"))
        until { navigator().currentDestination.value is PostedJobsDestination }
        val posted = runBlocking { koin.get<ApiService>().getCreatedJobs().result.single() }
        // 3 hours is 3 × 3,600,000 = 10,800,000 ms.
        assertEquals(3 * 3_600_000L, posted.estimatedDuration)
        // and its details show the duration
        navigator().navigate(JobPostDetailsDestination(JobDeepLinkParams(posted.id)), false)
        until { shown("3 h") }
    }

    @Test
    fun theWizardsPickerShowsItsEmptyResultAndItsPermissionScreen() {
        // With both permissions denied, the map button must lead to the permission screen.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        user("Budi", "budi@example.com")
        openThePicker()
        // a query no shipped place matches empties the list a first search filled
        search("monas merdeka")
        until { shown("Monumen Nasional (Monas)", substring = true) }
        // Replaces the previous query, found through searchField.
        search("zzyzx")
        until { !shown("Monumen Nasional (Monas)", substring = true) }
        // Showing and emptying results never sets the wizard's address.
        assertEquals(null, wizard().address)
        // location access denied: the map stays behind the app's permission screen
        click(I18nHelper.translate("common.button.select_from_map"))
        until { shown("Location permission is required to use this feature") }
        // No confirm button shows, so the map did not open.
        assertTrue(!shown(I18nHelper.translate("common.button.confirm")))
    }

    @Test
    fun theTitleStepsNextWaitsForADayFromToday() {
        user("Budi", "budi@example.com")
        toTheTitleStep()
        compose.onNode(hasSetTextAction() and hasText(I18nHelper.translate("common.label.add_job_title_placeholder"))).performTextInput("Paint my fence")
        click(I18nHelper.translate("common.label.date_and_time"))
        val today = java.time.LocalDate.now()
        // Yesterday at 09:30, which the title step must refuse.
        typeTheDay(today.minusDays(1).toString(), "09:30")
        click(I18nHelper.translate("common.button.next"))
        val past = "Parameter 'startDatetime' cannot be in the past."
        // The refusal is read from the wizard's dateError, and must also show while the title step
        // stays open.
        until { wizard().dateError == past }
        assertTrue(shown(past) && shown(I18nHelper.translate("common.label.add_job_title_label")))
        // a day ahead may start at any time of day
        typeTheDay(today.plusDays(1).toString(), "00:00")
        click(I18nHelper.translate("common.button.next"))
        until { shown(I18nHelper.translate("common.label.add_address_placeholder")) }
    }

    @Test
    fun backTakesTheWizardOneStepBackAndItsHeadersCloseLeavesIt() {
        user("Budi", "budi@example.com")
        // toTheTitleStep returns the scenario from start, used here for system Back.
        val activity = toTheTitleStep()
        // Back from the title step returns to the category step with the chosen category kept.
        activity.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        until { shown(I18nHelper.translate("common.label.what_services_do_you_need")) && wizard().selectedService?.name == "Cleaning" && !shown(I18nHelper.translate("common.label.add_job_title_label")) }
        // the header is the wizard's: its title, and close, which leaves it for home and clears it
        assertTrue(shown(I18nHelper.translate("common.label.job_creation")))
        val header = navigator().headerState.value as TitleHeaderState
        assertEquals(HeaderAction.Close, header.action)
        // The header's handler runs on the UI thread; closing must return home and clear the
        // selected service.
        compose.runOnUiThread { header.handler!!() }
        until { navigator().currentDestination.value is HomeScreenDestination && wizard().selectedService == null }
    }

    @Test
    fun anotherUserAppliesAndSharesTheJobsLink() {
        user("Budi", "budi@example.com")
        // Budi posts, then Sari signs in in his place through user's logout, so the details are
        // seen by another user.
        val jobId = postJob()
        user("Sari", "sari@example.com")
        start()
        // The details open by navigating straight to the job's id.
        navigator().navigate(JobPostDetailsDestination(JobDeepLinkParams(jobId)), false)
        until { shown("Two rooms") && shown(I18nHelper.translate("common.button.apply")) && shown(I18nHelper.translate("common.label.job_details")) }
        // the job's pictures, on the card's gallery (a horizontal pager), and the card's body, which scrolls
        assertTrue(compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).fetchSemanticsNodes().isNotEmpty())
        assertTrue(compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).fetchSemanticsNodes().isNotEmpty())
        // share, the header's action
        click("Share")
        // Share starts a chooser whose EXTRA_INTENT is the send intent carrying the link as text.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val link = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link is checked only for its scheme and the job's id.
        assertTrue(link, link.startsWith("https://") && link.contains(jobId))
        click(I18nHelper.translate("common.button.apply"))
        // After applying, the sent label shows and the apply button is gone.
        until { shown(I18nHelper.translate("common.label.application_sent")) && !shown(I18nHelper.translate("common.button.apply")) }
    }

    @Test
    fun aUserWithoutACompleteProfileGoesToProfileCreationInsteadOfApplying() {
        user("Budi", "budi@example.com")
        val jobId = postJob()
        // Sari signs in without a profile.
        user("Sari", "sari@example.com", complete = false)
        ActivityScenario.launch(MainActivity::class.java)
        // With the profile incomplete, launch lands on profile creation, not home.
        until { navigator().currentDestination.value is ProfileCreationDestination }
        navigator().navigate(JobPostDetailsDestination(JobDeepLinkParams(jobId)), false)
        until { shown("Two rooms") && shown(I18nHelper.translate("common.button.apply")) }
        click(I18nHelper.translate("common.button.apply"))
        // Apply sends her back to profile creation.
        until { navigator().currentDestination.value is ProfileCreationDestination }
        // nothing was sent: the server still offers her to apply
        assertEquals(JobActions.APPLY, runBlocking { koin.get<JobApiClient>().getJobAction(jobId) }.action)
    }
}
