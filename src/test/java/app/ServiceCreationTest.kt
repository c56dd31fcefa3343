package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.android.ui.util.ImageProvider
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.service.CreateServiceRequest
import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.enums.ServiceStatus
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.DeepLinkTemplates
import ai.ixrerio.navigation.NavigationController
import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.chat.ApiClient
import app.chat.ApiService
import app.chat.ServiceApi
import app.flow.chat_list.navigation.ChatListDestination
import app.flow.chat_room.navigation.ChatRoomDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.service_creation.navigation.ServiceCreationDestination
import app.flow.user_services.navigation.UserServicesDestination
import app.i18n.platform.I18nHelper
import app.location.PlaceSearchRepository
import java.util.Locale
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Service creation (route 8) from MainActivity against the stand-in: a service made through the form with two photos
 * and a place picked with the map's pin shows active in my services; an edit from my services saves its new text;
 * another user contacts the provider from the service's details and both find the room, or sees why a first message to a
 * service deleted meanwhile is refused; the form's own checks and its header's step back.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceCreationTest {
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
    private fun t(key: String) = I18nHelper.translate(key)

    private fun user(name: String, email: String) = server.registerWithProfile(name, email, town.id, category)

    /** A service of the signed-in user with one photo, activated. */
    private fun activeService() = runBlocking {
        val api = koin.get<ServiceApi>()
        val photo = koin.get<ApiClient>().uploadImage("garden.jpg", byteArrayOf(1, 2, 3)).id
        api.createService(CreateServiceRequest("Garden care", "Lawns and hedges", category.id, "Jl. Sudirman 1",
            "Jakarta", 106.8f, -6.2f, MonetaryRequest(100000.0, "IDR"), null, listOf(photo))).id.also { api.activateService(it) }
    }

    private fun start() {
        ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is HomeScreenDestination }
    }

    private fun until(done: () -> Boolean) {
        repeat(120) {
            compose.waitForIdle()
            if (done()) return
            Thread.sleep(250)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
        throw AssertionError("not reached in 30 s; the screen shows: " + compose.onAllNodes(hasText("", substring = true))
            .fetchSemanticsNodes().flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } })
    }

    /** The form's image tiles (its grid's clickable tiles): the photos, then, while one can be added, the tile that adds one. */
    private fun tiles() = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction()))

    /** How many photos the form shows (the tests stay under five, so the tile that adds one is there). */
    private fun photos() = tiles().fetchSemanticsNodes().size - 1

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) {
        val node = compose.onAllNodes(hasText(text))[0]
        runCatching { node.performScrollTo() } // only nodes in a scrolling column scroll
        node.performClick()
    }

    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextInput(text)

    /** The positive button is enabled again: what it started (an upload, a step's loading) is done. */
    private fun ready(button: String) = compose.onAllNodes(hasText(button) and isEnabled()).fetchSemanticsNodes().isNotEmpty()

    private fun myServices() {
        navigator().navigate(UserServicesDestination(), false)
        until { navigator().currentDestination.value is UserServicesDestination && shown("Waiting") }
        click("Services")
    }

    /** Taps the category's card (the picker marks the chosen one by its border alone), then the next step, until [done]. */
    private fun chooseCleaning(done: () -> Boolean) = until {
        done() || run { runCatching { click("Cleaning"); click(t("common.label.next_service_details")) }; false }
    }

    /** The service form's first step: the category chosen, on to the form. */
    private fun openForm() {
        click(t("common.label.post_service")) // home's offer section
        until { shown("Cleaning") }
        chooseCleaning { shown(t("common.label.add_service_title_label")) }
    }

    @Test
    fun aServiceMadeThroughTheFormWithTwoPhotosShowsActiveInMyServices() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        user("Budi", "budi@example.com")
        val geocoder = PlaceSearchRepository::class.java.getDeclaredField("geocoder").apply { isAccessible = true }
            .get(koin.get<PlaceSearchRepository>()) as Geocoder
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.US).apply { setAddressLine(0, "Jl. Thamrin 10"); subAdminArea = "Central Jakarta" }))
        start()
        openForm()
        type(t("common.label.add_service_title_label"), "Window cleaning")
        type(t("common.label.add_service_description_label"), "Inside and out")
        type(t("common.label.minimum_price_label"), "150000")
        // two photos from the gallery: the host hands the picked files back as the activity's launcher does
        tiles().onLast().performSemanticsAction(SemanticsActions.OnClick) // the tile that adds a photo
        listOf("window1.jpg", "window2.jpg", "window3.jpg").forEach { name ->
            val file = File.createTempFile("service", name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            runBlocking { koin.get<ImageProvider>().onImagePicked(Uri.fromFile(file)) }
            until { ready(t("common.label.preview")) }
        }
        // one of them taken off again
        until { photos() == 3 }
        tiles()[0].performSemanticsAction(SemanticsActions.OnClick)
        until { photos() == 2 }
        // the place: the coverage area's field opens the map, whose pin the device's geocoder finds the address of
        click(t("common.label.enter_address"))
        until { shown("Jl. Thamrin 10") }
        click(t("common.button.confirm"))
        // the place is taken: the form moves on to the summary
        until { shown(t("common.label.post_service")) || run { click(t("common.label.preview")); false } }
        until { shown("Window cleaning") }
        click(t("common.label.post_service"))
        until { navigator().currentDestination.value is HomeScreenDestination }
        // home, loaded again as it shows, has the new service among its recent ones (below its first sections)
        val home = hasScrollToNodeAction() and hasAnyDescendant(hasText(t("common.label.post_service")))
        until { runCatching { compose.onNode(home).performScrollToNode(hasText("Window cleaning")) }; shown("Window cleaning") }

        myServices()
        until { shown("Window cleaning") && shown(t("common.label.active")) }
        val service = runBlocking {
            val api = koin.get<ApiService>()
            koin.get<ServiceApi>().getFullService(api.getCreatedServices(page = 1, size = PageSize.FIFTY).result.single().id)
        }
        assertEquals(2, service.imageList.size)
        assertEquals(ServiceStatus.ACTIVE, service.status)
    }

    @Test
    fun anEditFromMyServicesSavesTheNewText() {
        user("Budi", "budi@example.com")
        val serviceId = activeService()
        start()
        myServices()
        until { shown("Garden care") }
        // a saved photo taken off and the form left unsaved: the service keeps it
        click(t("common.label.edit_service"))
        until { navigator().currentDestination.value is ServiceCreationDestination && shown("Lawns and hedges") && photos() == 1 }
        tiles()[0].performSemanticsAction(SemanticsActions.OnClick)
        until { photos() == 0 }
        myServices()
        until { shown("Garden care") }
        click(t("common.label.edit_service"))
        until { navigator().currentDestination.value is ServiceCreationDestination && shown("Lawns and hedges") }
        // the title is kept (the patch carries none), and so is the service's photo, which the form shows; the description changes
        until { photos() == 1 }
        compose.onNode(hasSetTextAction() and hasText(t("common.label.add_service_description_label"))).performTextClearance()
        type(t("common.label.add_service_description_label"), "Lawns, hedges and trees")
        click(t("common.label.save"))
        until { navigator().currentDestination.value is UserServicesDestination }
        navigator().navigate(DeepLinkTemplates.service.create(mapOf("serviceId" to serviceId)), false)
        until { shown("Garden care") && shown("Lawns, hedges and trees") }
        assertEquals(1, runBlocking { koin.get<ServiceApi>().getFullService(serviceId).imageList.size })
    }

    /** Budi's active service, its details opened by Sari; returns its id. */
    private fun budisServiceOpenedBySari(): String {
        user("Budi", "budi@example.com")
        val serviceId = activeService()
        user("Sari", "sari@example.com")
        start()
        navigator().navigate(DeepLinkTemplates.service.create(mapOf("serviceId" to serviceId)), false)
        until { shown(I18nHelper.translate("common.label.contact")) }
        return serviceId
    }

    @Test
    fun anotherUserContactsTheProviderAndBothFindTheRoom() {
        val serviceId = budisServiceOpenedBySari()
        click(I18nHelper.translate("common.label.contact"))
        // no room yet: the details ask for a first message and start one with it, which opens
        until { shown(t("common.label.send")) }
        compose.onNode(hasSetTextAction()).performTextInput("Is Saturday fine?")
        click(t("common.label.send"))
        until { navigator().currentDestination.value is ChatRoomDestination }
        val room = runBlocking { koin.get<ServiceApi>().getServiceChatRoom(serviceId).chatRoomId }
        until { shown("Is Saturday fine?") }
        // contacting again opens the same room
        navigator().navigate(DeepLinkTemplates.service.create(mapOf("serviceId" to serviceId)), false)
        until { shown(I18nHelper.translate("common.label.contact")) }
        click(I18nHelper.translate("common.label.contact"))
        until { navigator().currentDestination.value is ChatRoomDestination }
        assertEquals(room, runBlocking { koin.get<ServiceApi>().getServiceChatRoom(serviceId).chatRoomId })

        signIn("budi@example.com")
        navigator().navigate(ChatListDestination(), false)
        until { shown("Garden care") || shown("Sari") }
    }

    @Test
    fun aFirstMessageToAServiceDeletedMeanwhileShowsTheServersRefusal() {
        val serviceId = budisServiceOpenedBySari()
        signIn("budi@example.com")
        runBlocking { koin.get<ServiceApi>().deleteService(serviceId) }
        signIn("sari@example.com")
        click(I18nHelper.translate("common.label.contact"))
        until { shown(t("common.label.send")) }
        compose.onNode(hasSetTextAction()).performTextInput("Is Saturday fine?")
        click(t("common.label.send"))
        until { shown(FushaiError.SERVICE_NOT_FOUND.errorMessage) }
    }

    @Test
    fun theFormsChecksShowTheAppsMessages() {
        user("Budi", "budi@example.com")
        start()
        navigator().navigate(ServiceCreationDestination(), false)
        until { shown("Cleaning") && shown(t("common.label.next_service_details")) }
        fun required(key: String) = I18nHelper.translate("common.validation.required", arrayOf(key), null)
        // no category chosen: the step stays with the message
        click(t("common.label.next_service_details"))
        until { shown(required("categoryId")) }
        chooseCleaning { shown(t("common.label.add_service_title_label")) }
        // the title left empty, a maximum below the minimum: each field shows its message and the step stays
        type(t("common.label.add_service_description_label"), "Inside and out")
        type(t("common.label.minimum_price_label"), "150000")
        type(t("common.label.maximum_price"), "1000")
        click(t("common.label.preview"))
        until { shown(required("title")) && shown(required("area")) &&
            shown(I18nHelper.translate("common.validation.minimal", arrayOf("maxPrice", 150000.0), null)) }
        assertEquals(false, shown(required("description")))
        assertEquals(false, shown(t("common.label.post_service")))
        // the header's back arrow goes back to the category step
        compose.headerIcon()
        until { !shown(t("common.label.add_service_title_label")) && shown("Cleaning") }
    }
}
