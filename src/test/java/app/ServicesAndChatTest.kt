/*
 * Drives MainActivity under Robolectric and a Compose test rule against a StandInServer that each
 * test instance starts. Users, jobs and services are seeded through the app's own Koin-provided
 * API clients before the UI is opened. The order of user and signIn calls decides which account
 * the following API calls and screens act as. Every UI check polls through until over semantics
 * nodes, matched by text, test tag or progress-bar info. Requests from the other side of a chat go
 * through exchange, which opens its own ChatConnector, sends one message, waits for a
 * ChatMessageReceived and closes again.
 */
package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.api.models.consumer.service.CreateServiceRequest
import ai.ixrerio.common.api.models.ws.message.AcceptProposeServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.ProposeServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.FinalizeJobDetailsRequestMessage
import ai.ixrerio.common.api.models.ws.message.StartJobRequestMessage
import ai.ixrerio.common.api.models.ws.message.CompleteJobRequestMessage
import ai.ixrerio.common.api.models.ws.message.CompleteServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.CancelServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.request.CompleteServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.CancelServiceOrderRequest
import ai.ixrerio.common.enums.ServiceOrderStatus
import ai.ixrerio.common.api.models.ws.request.FinalizeJobDetailsRequest
import ai.ixrerio.common.api.models.ws.request.StartJobRequest
import ai.ixrerio.common.api.models.ws.request.CompleteJobRequest
import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.PageSize
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import app.chat3.ChatRoomInitialState
import app.chat3.ServiceVariant
import app.flow.chat_room.navigation.ChatRoomDestination
import app.flow.job_post_details.navigation.JobPostDetailsDestination
import ai.ixrerio.common.api.models.ws.request.AcceptProposeServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.ProposeServiceOrderRequest
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import android.location.Address
import android.location.Geocoder
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import app.chat.ChatConnector
import app.chat.JobApiClient
import app.chat.ServiceApi
import app.chat.send
import app.chat.session.ChatMessageReceived
import app.chat.session.ChatSession
import app.i18n.platform.I18nHelper
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.service_order_details.navigation.ServiceOrderDetailsDestination
import app.flow.user_services.navigation.UserServicesDestination
import app.location.PlaceSearchRepository
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import io.ktor.websocket.close
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import messages.SessionListener
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import bottombar.BottomBar
import bottombar.BottomItem

/**
 * My jobs and services and a service order's details from MainActivity against the stand-in: a worker's application
 * in the jobs tab; a service activated, deactivated and deleted; an order proposed and accepted in the service's chat
 * room, found in my orders and opened (route 10); a job's finalize, start (denied once) and complete requests answered in
 * its chat room; service orders accepted, completed and cancelled in the service's chat room.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesAndChatTest {
    /**
     * The base URL property is set while the test instance is constructed, so it is already in
     * place before any test body starts the app.
     */
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    /**
     * Every user, job and service in a test uses this one category, and every request uses this
     * town's coordinates.
     */
    private val category = server.seedCategory("Cleaning")
    private val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Koin is stopped first so that the next test builds a fresh graph, and the property is
     * cleared so that no later test reaches a stopped server.
     */
    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    /**
     * This is looked up on every use rather than cached, because Koin is stopped after each test
     * and a cached reference would belong to the previous graph.
     */
    private val koin get() = GlobalContext.get()
    /**
     * The cast throws ClassCastException if AppState is ever bound to a different implementation.
     */
    private fun navigator() = koin.get<AppState>() as NavigationController

    /**
     * The result is used as the user's id, for example as sariId passed to acceptApplication.
     */
    private fun user(name: String, email: String) = server.registerWithProfile(name, email, town.id, category)

    /**
     * The service is created as whichever account is signed in at the time of the call. Its price
     * is 100000.0 IDR, and the call returns the new service's id.
     */
    private fun createService() = runBlocking {
        koin.get<ServiceApi>().createService(CreateServiceRequest("Garden care", "Lawns and hedges", category.id, "Jl. Sudirman 1",
            "Jakarta", 106.8f, -6.2f, MonetaryRequest(100000.0, "IDR"), null, emptyList())).id
    }

    /**
     * The scenario returned by launch is not kept. Tests wait on the navigator's destination
     * rather than on the activity.
     */
    private fun start() {
        ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is HomeScreenDestination }
    }

    /**
     * Every wait in this class goes through this helper, so a condition that never becomes true
     * fails the test in the rule's until rather than hanging.
     */
    private fun until(done: () -> Boolean) = compose.until(done)

    /**
     * hasText without substring matches only nodes whose whole text equals the given string, so
     * "Active" does not match "Inactive".
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Index 0 throws when nothing matches, so callers first wait with shown for the text.
     */
    private fun click(text: String) {
        val node = compose.onAllNodes(hasText(text))[0]
        runCatching { node.performScrollTo() } // only nodes in a scrolling list or row scroll
        node.performClick()
    }

    /** My services' progress bar shows while its lists load again. */
    private fun loading() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Besides the destination, the wait checks the bottom bar's selected item and the "Waiting"
     * tab label, so the screen has rendered before the next click.
     */
    private fun myServices() {
        navigator().navigate(UserServicesDestination(), false)
        until { navigator().currentDestination.value is UserServicesDestination && BottomBar.state.value.selectedItem == BottomItem.Services && shown("Waiting") }
    }

    @Test
    fun myJobsAndMyServices() {
        // Budi posts the job and the service, then Sari registers and applies, so the UI starts
        // out signed in as Sari.
        user("Budi", "budi@example.com")
        val jobId = runBlocking {
            koin.get<JobApiClient>().createJob(CreateJobRequest("Clean my house", "Two rooms", "Jl. Sudirman 1", "Jakarta", 106.8f, -6.2f,
                SalaryType.PROPOSED, MonetaryRequest(100000.0, "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null,
                category.id, null)).id
        }
        createService()
        user("Sari", "sari@example.com")
        runBlocking { koin.get<JobApiClient>().applyToJob(jobId) }
        start()
        compose.bottomBar("common.label.services")
        until { navigator().currentDestination.value is UserServicesDestination && BottomBar.state.value.selectedItem == BottomItem.Services && shown("Waiting") }
        // The "Waiting" tab lists Sari's pending application to Budi's job.
        click("Waiting")
        until { shown("Clean my house") }
        // the job opens its details
        click("Clean my house")
        until { navigator().currentDestination.value is JobPostDetailsDestination }
        myServices()

        // the posted service card's status label
        val active = I18nHelper.translate("common.label.active")
        val inactive = I18nHelper.translate("common.label.inactive")
        // This switches to Budi, who owns Garden care. The service starts out inactive, as the
        // wait for the inactive label shows.
        signIn("budi@example.com")
        click("Services")
        until { shown("Garden care") && shown(inactive) }
        // the card's status action opens the service's sheet; its actions (the last of their labels) close it
        val delete = I18nHelper.translate("common.label.delete_service")
        // The sheet is recognised by its delete label. The action's text can also appear on the
        // card, for example with enable_service, so the last node carrying that text is clicked.
        fun fromSheet(status: String, action: String) {
            click(I18nHelper.translate(status))
            until { shown(delete) }
            compose.onAllNodes(hasText(I18nHelper.translate(action))).onLast().performClick()
        }
        fromSheet("common.label.enable_service", "common.label.enable_service")
        // The wait also requires the progress bar to be gone, so the next click lands on the
        // reloaded list and not on a card that is about to be replaced.
        until { shown(active) && !shown(inactive) && !loading() }
        fromSheet("common.label.disable_service", "common.label.disable_service")
        until { shown(inactive) && !loading() }
        // The service is inactive again, so the sheet opens from the enable label and then its
        // delete action is used.
        fromSheet("common.label.enable_service", "common.label.delete_service")
        until { !shown("Garden care") }
    }

    @Test
    fun anOrderAcceptedInChatShowsInMyOrdersAndItsDetailsOpen() {
        // Budi creates and activates the service, and Sari starts its chat room, so the room's
        // first message is hers.
        user("Budi", "budi@example.com")
        val serviceId = createService()
        runBlocking { koin.get<ServiceApi>().activateService(serviceId) }
        user("Sari", "sari@example.com")
        val room = runBlocking { koin.get<ServiceApi>().startServiceChat(serviceId, "Is Saturday fine?") } // its second parameter is the first message
        // the customer proposes an order in the room, the provider accepts it, each over the app's chat connector
        val proposal = exchange { connector ->
            connector.events.send(ProposeServiceOrderRequestMessage(ProposeServiceOrderRequest(room.chatRoomId,
                System.currentTimeMillis() + 86_400_000, MonetaryRequest(120000.0, "IDR"), 106.8f, -6.2f)))
        }
        // Budi, the provider, accepts through the returned proposal message's id.
        signIn("budi@example.com")
        exchange { connector ->
            connector.events.send(AcceptProposeServiceOrderRequestMessage(AcceptProposeServiceOrderRequest(room.chatRoomId, proposal.id)))
        }
        // Sari is the signed-in account for the rest of the test, so she sees the order as its
        // customer.
        signIn("sari@example.com")
        // the host's geocoder answer for the order's place
        val geocoder = PlaceSearchRepository::class.java.getDeclaredField("geocoder").apply { isAccessible = true }
            .get(koin.get<PlaceSearchRepository>()) as Geocoder
        // The Robolectric shadow makes the geocoder answer every location lookup with this one
        // address, which the details screen is expected to show.
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.US).apply { setAddressLine(0, "Jl. Sudirman 1, Jakarta") }))

        start()
        myServices()
        click("Services")
        until { shown("Active") }
        click("Active")
        until { shown("Garden care") }
        // 120000.0 IDR is expected to render as "Rp120.000", next to the order's created status
        // label.
        assertTrue(shown("Rp120.000") && shown(I18nHelper.translate("common.label.created")))
        // the open order's chat room, then its details
        click(I18nHelper.translate("common.label.chat"))
        // The room is recognised by Sari's first message, which was sent when she started the
        // chat.
        until { navigator().currentDestination.value is ChatRoomDestination && shown("Is Saturday fine?") }
        myServices()
        click("Services")
        until { shown("Active") }
        click("Active")
        until { shown("Garden care") }
        click("Garden care")
        // The address checked here is the one set on the shadowed geocoder.
        until { navigator().currentDestination.value is ServiceOrderDetailsDestination && shown("Jl. Sudirman 1, Jakarta") }
        assertTrue(shown(I18nHelper.translate("common.label.order_location")))
        assertTrue(shown(I18nHelper.translate("common.label.created")))
    }

    @Test
    fun theJobActionsRunThroughInTheChatRoom() {
        user("Budi", "budi@example.com")
        val jobId = runBlocking {
            koin.get<JobApiClient>().createJob(CreateJobRequest("Clean my house", "Two rooms", "Jl. Sudirman 1", "Jakarta", 106.8f, -6.2f,
                SalaryType.PROPOSED, MonetaryRequest(100000.0, "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null,
                category.id, null)).id
        }
        // Sari's id is needed later, when Budi accepts her application.
        val sariId = user("Sari", "sari@example.com")
        runBlocking { koin.get<JobApiClient>().applyToJob(jobId) }
        signIn("budi@example.com")
        // Budi accepts Sari's application. The chat room id is then read from Sari's accepted
        // applications.
        runBlocking { koin.get<JobApiClient>().acceptApplication(jobId, sariId) }
        signIn("sari@example.com")
        // single() throws unless exactly one accepted application is returned, and the !! throws
        // if that application has no chat room.
        val roomId = runBlocking {
            koin.get<ApiService>().getJobApplications(1, PageSize.FIFTY, JobApplicationStatus.ACCEPTED).result.single().chatRoomId!!
        }
        start()
        // The room is opened directly by navigation as Sari, with the job's id as its subject.
        navigator().navigate(ChatRoomDestination(ChatRoomInitialState(ServiceVariant.JobChatRoom, roomId, jobId)), false)
        // the room's socket opens and the room loads as the signed-in user before the other side signs in
        until { roomReady() }

        // the boss sends each request from his side; the worker answers in the room
        fun boss(send: suspend (ChatConnector) -> Unit) {
            // The account switches to Budi for one exchange and then back to Sari, so that the
            // room's own later calls act as the worker.
            signIn("budi@example.com")
            exchange(send)
            signIn("sari@example.com")
        }
        // Unlike click, the scroll here is not wrapped in runCatching, so the button has to sit
        // inside a scrolling container.
        fun answer(button: String) {
            until { shown(button) }
            compose.onAllNodes(hasText(button))[0].performScrollTo().performClick()
        }
        fun tagged(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

        // The finalize request proposes a start 24 hours from now and a salary of 120000.0 IDR.
        boss { it.events.send(FinalizeJobDetailsRequestMessage(FinalizeJobDetailsRequest(roomId, System.currentTimeMillis() + 86_400_000,
            106.8f, -6.2f, 120000.0, "IDR"))) }
        // the request's message says who asks, above the salary and start to agree on
        val heading = I18nHelper.translate("common.chat.message.finalize_details.header.their_request", arrayOf("Budi"), null)
        // The match uses a substring: the translated heading naming Budi, a line break, then the
        // formatted salary "Rp120.000" followed by " · ".
        until { compose.onAllNodes(hasText("$heading\nRp120.000 · ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        answer(accept)
        until { tagged("chat_action_START_JOB") } // the job is taken: it can start
        boss { it.events.send(StartJobRequestMessage(StartJobRequest(roomId))) }
        // The first start request is declined, and the wait below checks that its buttons
        // disappear before the request is sent again.
        answer(decline)
        until { !shown(decline) }
        boss { it.events.send(StartJobRequestMessage(StartJobRequest(roomId))) }
        answer(accept)
        until { tagged("chat_action_COMPLETE_JOB") } // the job runs: it can complete
        // 4f is passed as CompleteJobRequest's second argument after the room id.
        boss { it.events.send(CompleteJobRequestMessage(CompleteJobRequest(roomId, 4f))) }
        answer(accept)
        until { !tagged("chat_action_COMPLETE_JOB") && !shown(accept) } // completed: no actions left
    }

    @Test
    fun serviceOrdersAreAcceptedCompletedAndCancelledInTheChatRoom() {
        user("Budi", "budi@example.com")
        val serviceId = createService()
        runBlocking { koin.get<ServiceApi>().activateService(serviceId) }
        user("Sari", "sari@example.com")
        // Sari starts the chat, and Budi, the provider, is the account that watches the room in
        // the UI.
        val roomId = runBlocking { koin.get<ServiceApi>().startServiceChat(serviceId, "Is Saturday fine?").chatRoomId }
        signIn("budi@example.com")
        start()
        // The room is opened by navigation with the service's id as its subject.
        navigator().navigate(ChatRoomDestination(ChatRoomInitialState(ServiceVariant.ServiceChatRoom, roomId, serviceId)), false)
        // the room's socket opens and the room loads as the signed-in user before the other side signs in
        until { roomReady() }

        // the customer sends each request from her side (once the room shows the last one answered); the provider
        // answers in the room
        fun customer(send: suspend (ChatConnector) -> Unit) {
            until { !shown(accept) }
            signIn("sari@example.com")
            exchange(send)
            signIn("budi@example.com")
        }
        // This local function shadows nothing that the code below needs, because the accept
        // property is still read without parentheses.
        fun accept() {
            until { shown(accept) }
            compose.onAllNodes(hasText(accept))[0].performScrollTo().performClick()
        }
        // The first order with the given status on page 1, with PageSize.FIFTY, for the signed-in
        // account, or null when there is none.
        fun order(status: ServiceOrderStatus): String? =
            runBlocking { koin.get<ApiService>().getServiceOrders(status, 1, PageSize.FIFTY).result.firstOrNull()?.id }
        // The same proposal is used for both orders: 24 hours ahead at 120000.0 IDR.
        val propose: suspend (ChatConnector) -> Unit = {
            it.events.send(ProposeServiceOrderRequestMessage(ProposeServiceOrderRequest(roomId,
                System.currentTimeMillis() + 86_400_000, MonetaryRequest(120000.0, "IDR"), 106.8f, -6.2f)))
        }

        customer(propose)
        accept()
        // The order exists only after the provider accepts, so the test polls the API until a
        // CREATED order appears.
        until { order(ServiceOrderStatus.CREATED) != null }
        val first = order(ServiceOrderStatus.CREATED)!!
        // The customer asks to complete the first order, passing 4f as the request's last
        // argument.
        customer { it.events.send(CompleteServiceOrderRequestMessage(CompleteServiceOrderRequest(roomId, first, 4f))) }
        accept()
        // The first COMPLETED order has to be the one just created, not merely any order.
        until { order(ServiceOrderStatus.COMPLETED) == first }

        // The second round proposes a new order and then cancels it instead of completing it.
        customer(propose)
        accept()
        until { order(ServiceOrderStatus.CREATED) != null }
        val second = order(ServiceOrderStatus.CREATED)!!
        customer { it.events.send(CancelServiceOrderRequestMessage(CancelServiceOrderRequest(roomId, second))) }
        accept()
        until { order(ServiceOrderStatus.CANCELLED) == second }
    }

    // The room shows no progress bar once it is loaded.
    private fun roomReady() = compose.onAllNodes(hasTestTag("chat_input")).fetchSemanticsNodes().isNotEmpty() &&
        koin.get<ChatConnector>().session != null &&
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isEmpty()

    // The buttons of the room's action messages (chat.ActionMessageBubble).
    private val accept get() = I18nHelper.translate("common.button.accept")
    /**
     * Like accept, this is translated on every read.
     */
    private val decline get() = I18nHelper.translate("common.button.decline")

    /** Connects the signed-in user to the chat, sends through [send] and returns the room's message it answers. */
    private fun exchange(send: suspend (ChatConnector) -> Unit) = runBlocking {
        // replay = 10 keeps events that arrive before first starts collecting, so an early reply
        // is not lost.
        val received = MutableSharedFlow<Any>(replay = 10)
        // The connector runs in its own supervised IO scope, and cancelling that scope afterwards
        // stops everything it launched.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // This is a second connector built from the same Koin dependencies, separate from the
        // app's own connector, with a listener that ignores session events.
        val connector = ChatConnector(koin.get(), koin.get(), SessionListener {})
        connector.connect(scope, ChatSession(received, MutableSharedFlow(), {}))
        // The loop polls every 20 ms until something collects events, so the message sent next has
        // a collector to receive it.
        while (connector.events.subscriptionCount.value == 0) delay(20)
        send(connector)
        // The call waits at most 10 seconds, then throws TimeoutCancellationException. It takes
        // the first ChatMessageReceived that arrives.
        val message = (withTimeout(10_000) { received.first { it is ChatMessageReceived } } as ChatMessageReceived).chatMessage
        // The socket session is closed before the scope is cancelled. It is skipped when the
        // connector has no session.
        connector.session?.close()
        scope.cancel()
        message
    }
}
