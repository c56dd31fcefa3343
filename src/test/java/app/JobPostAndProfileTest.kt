package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.android.ui.util.ImageProvider
import ai.ixrerio.navigation.AppState
import android.net.Uri
import ai.ixrerio.navigation.NavigationController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.chat.ApiClient
import app.chat.ApiService
import app.chat.JobApiClient
import app.flow.all_jobs.navigation.AllJobsDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.job_post_creation_v2.navigation.JobPostCreationV2Destination
import app.flow.job_post_details.navigation.JobPostDetailsDestination
import app.flow.posted_jobs.navigation.PostedJobsDestination
import app.i18n.platform.I18nHelper
import app.jobpost.CreationFlow
import app.jobpost.state.JobPostCreationStateV2
import app.jobs.JobDeepLinkParams
import app.locationpicker.GeoPoint
import app.locationpicker.GeocoderSource
import app.locationpicker.Location
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.io.File
import org.junit.Assert.assertEquals

/** Posting a job through the wizard from MainActivity, and a job poster's profile (with his photo) opened from the job's details. */
@RunWith(RobolectricTestRunner::class)
class JobPostAndProfileTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and its URL is
     * in the system property before any activity is launched.
     */
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    private val category = server.seedCategory("Cleaning")
    /**
     * The town's id and the seeded category are reused by user() and by the job request in the
     * second test.
     */
    private val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        // Koin's context is global to the process, so it is stopped here to leave none for the
        // next test.
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    /**
     * A getter, so each read looks up the Koin that is current at that moment.
     */
    private val koin get() = GlobalContext.get()
    /**
     * The cast throws if AppState is bound to anything other than a NavigationController.
     */
    private fun navigator() = koin.get<AppState>() as NavigationController

    private fun user(name: String, email: String) = server.registerWithProfile(name, email, town.id, category)

    private fun start() {
        ActivityScenario.launch(MainActivity::class.java)
        // Later navigate calls only run once home is the current destination.
        until { navigator().currentDestination.value is HomeScreenDestination }
    }

    private fun until(done: () -> Boolean) = compose.until(done)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * performScrollTo fails when the node has no scrollable parent; runCatching swallows that and
     * the click still runs, and onNode needs exactly one match.
     */
    private fun click(text: String) = compose.onNode(hasText(text)).apply { runCatching { performScrollTo() } }.performClick()

    @Test
    fun postsAJobThroughTheWizard() {
        user("Budi", "budi@example.com")
        start()
        navigator().navigate(JobPostCreationV2Destination(), false)
        val next = I18nHelper.translate("common.button.next")
        until { shown("Cleaning") }
        val preview = I18nHelper.translate("common.button.preview_job")
        // The chosen matcher ignores the node and reads the flow's state, so it matches every node
        // once Cleaning is the selected service; from then on, chooseAndGoOn taps Next job
        // information instead of the category until the title label shows.
        compose.chooseAndGoOn(hasText("Cleaning"), SemanticsMatcher("Cleaning chosen") { (koin.get<CreationFlow>().state.value as JobPostCreationStateV2).selectedService?.name == "Cleaning" }, I18nHelper.translate("common.button.next_job_information")) {
            shown(I18nHelper.translate("common.label.add_job_title_label"))
        }
        // the title was left empty: its step's Next keeps it, with the app's message
        click(next)
        // The message is looked up with "title" passed along, and it must match the text the
        // screen shows.
        until { shown(I18nHelper.translate("common.validation.required", "title")) }
        compose.onNode(hasSetTextAction() and hasText(I18nHelper.translate("common.label.add_job_title_placeholder"))).performTextInput("Paint my fence")
        // the address comes from the location picker (its own screen): set here as it hands it back
        koin.get<CreationFlow>().updateState {
            (it as JobPostCreationStateV2).copy(
                address = Location(GeocoderSource.values().first(), "p1", "Jl. Sudirman 1", GeoPoint(-6.2, 106.8), "Jl. Sudirman 1", "Jakarta", "Jakarta", "ID"),
                addressValue = "Jl. Sudirman 1",
            )
        }
        // Two plain Next taps with no check in between; the waits later on catch a tap that was
        // lost.
        repeat(2) { click(next); compose.waitForIdle() }
        // two photos from the gallery: the host hands the picked files back as the activity's launcher does
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())).onLast().performSemanticsAction(SemanticsActions.OnClick) // the grid's last tile adds a photo
        listOf("fence1.jpg", "fence2.jpg").forEach { name ->
            val file = File.createTempFile("post", name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            runBlocking { koin.get<ImageProvider>().onImagePicked(Uri.fromFile(file)) }
        }
        // Preview is tapped only once both picked files are in the state's image list.
        until { (koin.get<CreationFlow>().state.value as JobPostCreationStateV2).images.items.size == 2 }
        click(preview)
        click(I18nHelper.translate("common.button.post_job"))
        until { navigator().currentDestination.value is PostedJobsDestination && shown("Paint my fence") }
        navigator().navigate(AllJobsDestination(), false)
        until { shown("Paint my fence") }
        // single() also fails the test if the server holds any number of created jobs other than
        // one.
        val posted = runBlocking { koin.get<JobApiClient>().getFullJob(koin.get<ApiService>().getCreatedJobs().result.single().id) }
        assertEquals(2, posted.imageList.size)
    }

    @Test
    fun theJobPostersProfileOpensFromTheJobsDetails() {
        user("Budi", "budi@example.com")
        val jobId = runBlocking {
            // The job is created through the API before the activity starts, and its id feeds the
            // deep link below.
            koin.get<JobApiClient>().createJob(CreateJobRequest("Clean my house", "Two rooms", "Jl. Sudirman 1", "Jakarta", 106.8f, -6.2f,
                SalaryType.PROPOSED, MonetaryRequest(100000.0, "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null,
                category.id, null)).id
        }
        // his profile has a photo
        runBlocking {
            val api = koin.get<ApiService>()
            // The uploaded image's id becomes the profile's only photo in the update below.
            val photo = koin.get<ApiClient>().uploadImage("budi.jpg", byteArrayOf(1, 2, 3)).id
            api.updateProfile(api.getUserData().userId, PutProfileRequest("Budi", null, "About Budi", 0L, "0812", town.id,
                Gender.FEMALE, true, true, listOf(category.id), listOf(photo)))
        }
        user("Sari", "sari@example.com")
        start()
        navigator().navigate(JobPostDetailsDestination(JobDeepLinkParams(jobId)), false)
        until { shown("Budi") }
        click("Budi")
        until { shown("About Budi") && shown("Jakarta") }
        // his one photo on the profile's carousel: its pager, the only one shown, has no page to scroll to
        val pager = SemanticsProperties.HorizontalScrollAxisRange
        // The pager and its image appear only after loading, so the check is retried, and zero or
        // several pagers give null, which counts as not yet; children present with a maxValue of 0
        // means one page.
        until { compose.onAllNodes(SemanticsMatcher.keyIsDefined(pager)).fetchSemanticsNodes().singleOrNull()?.let { it.children.isNotEmpty() && it.config[pager].maxValue() == 0f } == true }
        // his jobs' count under its label; neither his gender nor an unverified status is shown
        until { compose.onAllNodes(hasText(I18nHelper.translate("common.label.posted_jobs"), substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The profile must show neither the gender enum name nor an unverified status.
        assertTrue(!shown("FEMALE") && !shown("UNVERIFIED"))
        // his open job, among his available jobs, opens its details
        click("Clean my house")
        // Opening the job from the profile shows its description, Two rooms, on the details
        // destination.
        until { navigator().currentDestination.value is JobPostDetailsDestination && shown("Two rooms") }
    }
}
