/*
 * Runs Robolectric UI tests of the chat as seen by the user on screen: MainActivity runs against a
 * local StandInServer, and a second ChatConnector, running in its own coroutine scope, plays the
 * other party. Helpers register the two users and build a job or a service with its chat room
 * through the Koin-provided clients; signIn switches which user the following calls run as. Tests
 * then open the chat list or a room and tap the action chips. The other side answers through
 * say(), and checks read the server's stored messages and jobs by reflection. stop() closes the
 * other side's socket before cancelling its scope and stopping Koin and the server.
 */
package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.api.models.consumer.service.CreateServiceRequest
import ai.ixrerio.common.api.models.ws.message.AcceptFinalizeJobDetailsRequestMessage
import ai.ixrerio.common.api.models.ws.message.AcceptProposeServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.ChatMessageSendRequestMessage
import ai.ixrerio.common.api.models.ws.message.ConfirmCancelServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.ConfirmCompleteJobRequestMessage
import ai.ixrerio.common.api.models.ws.message.ConfirmCompleteServiceOrderRequestMessage
import ai.ixrerio.common.api.models.ws.message.ConfirmStartJobRequestMessage
import ai.ixrerio.common.api.models.ws.message.DenyStartJobRequestMessage
import ai.ixrerio.common.api.models.ws.request.AcceptFinalizeJobDetailsRequest
import ai.ixrerio.common.api.models.ws.request.AcceptProposeServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.ChatMessageSendRequest
import ai.ixrerio.common.api.models.ws.request.ConfirmCancelServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.ConfirmCompleteJobRequest
import ai.ixrerio.common.api.models.ws.request.ConfirmCompleteServiceOrderRequest
import ai.ixrerio.common.api.models.ws.request.ConfirmStartJobRequest
import ai.ixrerio.common.api.models.ws.request.DenyStartJobRequest
import ai.ixrerio.common.enums.ChatActionType
import ai.ixrerio.common.enums.ChatMessageType
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.JobStatus
import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.ServiceOrderStatus
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import android.os.Looper
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import app.chat.ChatConnector
import app.chat.JobApiClient
import app.chat.ServiceApi
import app.chat.session.BackStack
import app.chat.list.UserChatListFlow
import app.network.SessionManager
import app.chat.send
import app.chat.session.ChatSession
import app.chat3.ChatRoomInitialState
import app.chat3.ServiceVariant
import app.flow.chat_list.navigation.ChatListDestination
import app.flow.chat_room.navigation.ChatRoomDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.i18n.platform.I18nHelper
import io.ktor.websocket.close
import java.time.Duration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import messages.SessionListener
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
import bottombar.BottomBar
import bottombar.BottomItem

/**
 * The chat from the screen user's side, from MainActivity against the stand-in: both sides' chat lists (the owner's
 * rooms grouped by job and service, a new message showing live); older messages loading on scroll; the job actions
 * (finalize with price and place, start denied once, complete) and the service-order actions (propose, complete,
 * propose again and cancel) sent with the room's action chips and answered by the other side's connector; an action
 * the server refuses showing its error in the room.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own server and sets the
     * API base-URL property for it.
     */
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    private val category = server.seedCategory("Cleaning")
    private val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)
    // The other side's socket may still be reading when the stand-in stops after the test: its end is no failure.
    private val other = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })
    /**
     * Set only by connectOtherSide; it stays null in tests without a second party, which is why
     * stop() reaches the session through a safe call.
     */
    private var otherSide: ChatConnector? = null

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        // The socket is closed while its scope is still alive; the scope is cancelled after it,
        // then Koin and the server are stopped.
        runBlocking { otherSide?.session?.close() }
        other.cancel()
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    private val koin get() = GlobalContext.get()
    private fun navigator() = koin.get<AppState>() as NavigationController

    /**
     * The result serves as the user's id; matchedJob uses Sari's as the applicant to accept.
     */
    private fun user(name: String, email: String) = server.registerWithProfile(name, email, town.id, category)

    /** Budi's job with Sari accepted on it (both registered here); returns the job and its room. */
    private fun matchedJob(): Pair<String, String> {
        // The job created right after this registration is Budi's.
        user("Budi", "budi@example.com")
        val jobId = runBlocking {
            koin.get<JobApiClient>().createJob(CreateJobRequest("Clean my house", "Two rooms", "Jl. Sudirman 1", "Jakarta", 106.8f, -6.2f,
                SalaryType.PROPOSED, MonetaryRequest(100000.0, "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null,
                category.id, null)).id
        }
        val sariId = user("Sari", "sari@example.com")
        // Sari, registered just before, applies to the job.
        runBlocking { koin.get<JobApiClient>().applyToJob(jobId) }
        // The owner must be signed in to accept the application.
        signIn("budi@example.com")
        runBlocking { koin.get<JobApiClient>().acceptApplication(jobId, sariId) }
        // Sari signs in again to read her accepted applications. single() throws unless there is
        // exactly one, and the !! throws if it has no room id.
        signIn("sari@example.com")
        val roomId = runBlocking {
            koin.get<ApiService>().getJobApplications(1, PageSize.FIFTY, JobApplicationStatus.ACCEPTED).result.single().chatRoomId!!
        }
        return jobId to roomId
    }

    /** Budi's active service; Sari is signed in after. */
    private fun gardenCare(): String {
        // A failed sign-in means the user does not exist yet, so it is registered; this lets the
        // helper run with or without matchedJob before it.
        if (runCatching { signIn("budi@example.com") }.isFailure) user("Budi", "budi@example.com")
        val serviceId = runBlocking {
            koin.get<ServiceApi>().createService(CreateServiceRequest("Garden care", "Lawns and hedges", category.id, "Jl. Sudirman 1",
                "Jakarta", 106.8f, -6.2f, MonetaryRequest(100000.0, "IDR"), null, emptyList())).id
        }
        // The service is activated right after it is created, before any room is opened on it.
        runBlocking { koin.get<ServiceApi>().activateService(serviceId) }
        // The same fallback applies to Sari, and it leaves her signed in as the helper's last
        // step.
        if (runCatching { signIn("sari@example.com") }.isFailure) user("Sari", "sari@example.com")
        return serviceId
    }

    /** Budi's active service with a room Sari opened; returns the service and its room. */
    private fun serviceRoom(): Pair<String, String> {
        val serviceId = gardenCare()
        // The chat is started from Sari's side with a first message; tests look for this text in
        // lists and rooms.
        val roomId = runBlocking { koin.get<ServiceApi>().startServiceChat(serviceId, "Is Saturday fine?").chatRoomId }
        return serviceId to roomId
    }

    /** Connects the other side (signed in as [email]) through the app's chat connector; it stays connected. */
    private fun connectOtherSide(email: String): ChatConnector {
        signIn(email)
        // A separate connector, not the app's Koin one, so the other party has a connection of its
        // own; its SessionListener ignores everything.
        val connector = ChatConnector(koin.get(), koin.get(), SessionListener {})
        runBlocking {
            // The connection runs in the other scope, so it keeps going after this runBlocking
            // returns and ends only with other.cancel().
            connector.connect(other, ChatSession(MutableSharedFlow(replay = 10), MutableSharedFlow(), {}))
            // The loop waits for the connector to start collecting events, so messages sent later
            // by say() have a collector.
            while (connector.events.subscriptionCount.value == 0) delay(20)
        }
        otherSide = connector
        return connector
    }

    /**
     * Sends one message as the other party and blocks until the send returns.
     */
    private fun ChatConnector.say(message: ai.ixrerio.common.api.models.ws.message.WebSocketMessage) = runBlocking { events.send(message) }

    private fun start() {
        ActivityScenario.launch(MainActivity::class.java)
        until { navigator().currentDestination.value is HomeScreenDestination }
    }

    private fun openRoom(variant: ServiceVariant, roomId: String, variantId: String) {
        // false is passed as navigate's second argument, as in the other calls in these tests.
        navigator().navigate(ChatRoomDestination(ChatRoomInitialState(variant, roomId, variantId)), false)
        // the room has loaded (no progress bar) over an open socket before its chips are tapped
        until { tagged("chat_input") && koin.get<ChatConnector>().session != null &&
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isEmpty() }
    }

    private fun until(done: () -> Boolean) = compose.until(done)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    private fun tagged(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Taps the first node with the text. Scrolling can fail when the node is in no scrollable
     * container, so that failure is ignored and the tap still runs.
     */
    private fun click(text: String) {
        val node = compose.onAllNodes(hasText(text))[0]
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /**
     * Chips are tagged with the action type's enum name; the first one found is tapped.
     */
    private fun chip(type: ChatActionType) {
        until { tagged("chat_action_" + type.name) }
        compose.onAllNodes(hasTestTag("chat_action_" + type.name))[0].performClick()
    }

    /** The stand-in's stored messages of the room (read under no lock: copied, retried on a concurrent change). */
    @Suppress("UNCHECKED_CAST")
    private fun messages(roomId: String): List<StandInServer.Message> = runCatching {
        (StandInServer::class.java.getDeclaredField("messages").apply { isAccessible = true }.get(server) as List<StandInServer.Message>)
            .toList().filter { it.roomId == roomId }
    }.getOrDefault(emptyList())

    /** The id of the room's last request of [type] once the stand-in holds one more than [before]. */
    private fun request(roomId: String, type: ChatActionType, before: Int = 0): Int {
        // Waits until more than [before] requests of the type are stored, then returns the newest
        // one's id. Example: after one denied START_JOB, before = 1 waits for the second.
        until { messages(roomId).count { it.action?.chatActionType == type } > before }
        return messages(roomId).last { it.action?.chatActionType == type }.id
    }

    /**
     * Counts without waiting, so it reports whatever the server holds at the moment of the call.
     */
    private fun requests(roomId: String, type: ChatActionType) = messages(roomId).count { it.action?.chatActionType == type }

    /**
     * getValue throws for an unknown id. The stored job object itself is returned, so setting its
     * status changes what the server holds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun job(id: String) =
        (StandInServer::class.java.getDeclaredField("jobs").apply { isAccessible = true }.get(server) as Map<String, StandInServer.Job>).getValue(id)

    @Test
    fun theProviderSeesHisJobAndServiceRoomsGrouped() {
        // Budi owns both the job and the service, so his list has one job entry and one service
        // entry.
        matchedJob()
        serviceRoom()
        signIn("budi@example.com")
        start()
        // The chat tab is opened through the bottom bar.
        compose.bottomBar("common.label.chat")
        // the loaded list's pull indicator no longer spins
        until { BottomBar.state.value.selectedItem == BottomItem.Chat && shown("Clean my house") && shown("Garden care") && !shown("Sari") &&
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate))
                .fetchSemanticsNodes().isEmpty() }
        // Opening the service entry shows the customer's name and her message.
        click("Garden care")
        until { shown("Sari") && shown("Is Saturday fine?") }
    }

    @Test
    fun aDeletedServicesRoomStillOpensWithItsMessages() {
        val (serviceId, roomId) = serviceRoom()
        signIn("budi@example.com")
        // Only the service is deleted; its room id and service id are still used to open the room
        // directly.
        runBlocking { koin.get<ServiceApi>().deleteService(serviceId) }
        start()
        openRoom(ServiceVariant.ServiceChatRoom, roomId, serviceId)
        until { shown("Is Saturday fine?") }
    }

    @Test
    fun theCustomerSeesHerRoomsAndANewMessageShowsWithoutLeavingTheList() {
        matchedJob()
        val (_, roomId) = serviceRoom()
        // The other party is connected as Budi first, so the screen user has to sign in again
        // afterwards.
        val budi = connectOtherSide("budi@example.com")
        signIn("sari@example.com")
        start()
        navigator().navigate(ChatListDestination(), false)
        until { shown("Clean my house") && shown("Garden care") && shown("Is Saturday fine?") }
        budi.say(ChatMessageSendRequestMessage(ChatMessageSendRequest(roomId, ChatMessageType.TEXT, "Saturday at ten")))
        // The new message replaces the older preview in the list, without reopening it.
        until { shown("Saturday at ten") && !shown("Is Saturday fine?") }
    }

    @Test
    fun aRoomOpenedWhileTheSocketWasDownShowsOnceItReconnects() {
        matchedJob()
        // Only the service is made here; its room is created later, while the app's socket is
        // down.
        val serviceId = gardenCare()
        start()
        navigator().navigate(ChatListDestination(), false)
        val connector = koin.get<ChatConnector>()
        until { shown("Clean my house") && connector.session != null }
        // the socket drops and can't open again at once (no user id for a moment): the list hears CONNECTING
        val store = koin.get<SessionManager>().store
        // The stored user id is kept, so it can be put back once the room exists.
        val userId = store.getString("UserId")!!
        store.removeString("UserId")
        // Closing the current session makes the app try to reconnect, and without the user id the
        // retry cannot open at once.
        runBlocking { connector.session!!.close() }
        until { koin.get<UserChatListFlow>().status.value == BackStack.CONNECTING }
        // The room is created on the server while the app is still not connected.
        runBlocking { koin.get<ServiceApi>().startServiceChat(serviceId, "Is Saturday fine?") }
        // Putting the id back lets the next retry connect.
        store.putString("UserId", userId)
        // the retry connects and the list loads again, with the new room
        until { shown("Garden care") }
    }

    @Test
    fun olderMessagesLoadWhenTheRoomIsScrolledUp() {
        val (jobId, roomId) = matchedJob()
        val budi = connectOtherSide("budi@example.com")
        runBlocking {
            // Thirty numbered texts from Budi; the two-digit numbers make "Message 01" the oldest
            // and "Message 30" the newest.
            for (i in 1..30) {
                budi.events.send(ChatMessageSendRequestMessage(ChatMessageSendRequest(roomId, ChatMessageType.TEXT, "Message %02d".format(i))))
                delay(5)
            }
        }
        // The server must hold all thirty before the room is opened.
        until { messages(roomId).size >= 30 }
        signIn("sari@example.com")
        start()
        openRoom(ServiceVariant.JobChatRoom, roomId, jobId)
        until { shown("Message 30") }
        assertEquals(false, shown("Message 01")) // the first page holds the newest messages
        // A downward swipe scrolls the message list toward the older messages at its top.
        fun swipe() = compose.onNode(hasTestTag("chat_messages")).performTouchInput { swipeDown() }
        until { swipe(); shown("Message 01") }
        // at the top, the next loads ask for what is older than the oldest: nothing comes twice
        repeat(4) { swipe(); Thread.sleep(250); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750)) }
        compose.waitForIdle()
        assertEquals(1, compose.onAllNodes(hasText("Message 01")).fetchSemanticsNodes().size)
    }

    /** The finalize-details form's submit button. */
    private val finalizeConfirm =
        hasClickAction() and hasText(I18nHelper.translate("common.chat.message.finalize_details_form.confirmation_button"))

    @Test
    fun theBossSendsTheJobActionsFromTheRoom() {
        val (jobId, roomId) = matchedJob()
        // Sari is the other party here, and Budi, signed in next, is on screen.
        val sari = connectOtherSide("sari@example.com")
        signIn("budi@example.com")
        start()
        openRoom(ServiceVariant.JobChatRoom, roomId, jobId)

        chip(ChatActionType.FINALIZE_JOB_DETAILS)
        // The form's field draws its label as a text beside it.
        val salary = hasSetTextAction() and hasAnySibling(hasText(I18nHelper.translate("common.chat.message.finalize_details_form.salary")))
        until { compose.onAllNodes(salary, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(salary, useUnmergedTree = true).performTextReplacement("120000")
        compose.onNode(finalizeConfirm).performScrollTo().performClick()
        val finalize = request(roomId, ChatActionType.FINALIZE_JOB_DETAILS)
        // The stored request carries the typed salary, 120000.
        assertEquals(120000.0, messages(roomId).single { it.id == finalize }.action!!.salaryAmount)
        sari.say(AcceptFinalizeJobDetailsRequestMessage(AcceptFinalizeJobDetailsRequest(roomId, finalize)))

        chip(ChatActionType.START_JOB)
        val denied = request(roomId, ChatActionType.START_JOB)
        sari.say(DenyStartJobRequestMessage(DenyStartJobRequest(roomId, denied)))
        // The denial is stored as workerConfirmed false on that same request before a second start
        // is tried.
        until { messages(roomId).single { it.id == denied }.action!!.workerConfirmed == false }
        chip(ChatActionType.START_JOB)
        // before = 1 skips the denied request, so the id is that of the second START_JOB.
        sari.say(ConfirmStartJobRequestMessage(ConfirmStartJobRequest(roomId, request(roomId, ChatActionType.START_JOB, 1))))

        chip(ChatActionType.COMPLETE_JOB)
        val complete = request(roomId, ChatActionType.COMPLETE_JOB)
        assertEquals(5f, messages(roomId).single { it.id == complete }.action!!.bossRating) // the app rates with its default
        // The confirmation carries the other side's rating, 4.
        sari.say(ConfirmCompleteJobRequestMessage(ConfirmCompleteJobRequest(roomId, complete, 4f)))
        // The job is completed on the server and the complete chip is gone from the room.
        until { job(jobId).status == JobStatus.COMPLETED && !tagged("chat_action_COMPLETE_JOB") }
    }

    @Test
    fun theCustomerProposesCompletesAndCancelsOrdersFromTheRoom() {
        val (serviceId, roomId) = serviceRoom()
        val budi = connectOtherSide("budi@example.com")
        signIn("sari@example.com")
        start()
        openRoom(ServiceVariant.ServiceChatRoom, roomId, serviceId)
        // The first order with the given status on the first page of fifty, or null when there is
        // none.
        fun order(status: ServiceOrderStatus): String? =
            runBlocking { koin.get<ApiService>().getServiceOrders(status, 1, PageSize.FIFTY).result.firstOrNull()?.id }
        // [before] counts the earlier proposals, so request() waits for the new one.
        fun propose(before: Int) {
            chip(ChatActionType.PROPOSE_SERVICE_ORDER)
            until { tagged("chat_action_amount") }
            compose.onNode(hasTestTag("chat_action_amount")).performTextReplacement("150000")
            compose.onNode(hasTestTag("chat_action_confirm") and hasText(I18nHelper.translate("common.chat.message.confirm"))).performClick()
            val id = request(roomId, ChatActionType.PROPOSE_SERVICE_ORDER, before)
            // The card shows the amount typed, 150000, formatted in rupiah.
            until { compose.onAllNodes(hasText("Rp150.000 · ", substring = true)).fetchSemanticsNodes().isNotEmpty() } // the proposal's card
            budi.say(AcceptProposeServiceOrderRequestMessage(AcceptProposeServiceOrderRequest(roomId, id)))
            // The order exists only after the other side accepts.
            until { order(ServiceOrderStatus.CREATED) != null }
        }

        // a proposal its sender cancels (its card's cancel button) is marked cancelled
        chip(ChatActionType.PROPOSE_SERVICE_ORDER)
        // This first proposal is confirmed without typing an amount.
        until { tagged("chat_action_confirm") }
        compose.onNode(hasTestTag("chat_action_confirm") and hasText(I18nHelper.translate("common.chat.message.confirm"))).performClick()
        val cancelled = request(roomId, ChatActionType.PROPOSE_SERVICE_ORDER)
        until { shown(I18nHelper.translate("common.button.cancel")) }
        click(I18nHelper.translate("common.button.cancel"))
        until { messages(roomId).single { it.id == cancelled }.action!!.canceledDatetime != null }

        // One earlier proposal, the cancelled one, exists, so before is 1.
        propose(1)
        val first = order(ServiceOrderStatus.CREATED)!!
        chip(ChatActionType.COMPLETE_SERVICE_ORDER)
        budi.say(ConfirmCompleteServiceOrderRequestMessage(ConfirmCompleteServiceOrderRequest(roomId,
            request(roomId, ChatActionType.COMPLETE_SERVICE_ORDER), 4f)))
        // The completed order must be the same one the first proposal created.
        until { order(ServiceOrderStatus.COMPLETED) == first }

        // Two earlier proposals exist by now.
        propose(2)
        val second = order(ServiceOrderStatus.CREATED)!!
        // the room opened again loads only its newest messages, past the proposal: the order is the room's active one
        repeat(25) { budi.say(ChatMessageSendRequestMessage(ChatMessageSendRequest(roomId, ChatMessageType.TEXT, "Note $it"))) }
        // All 25 notes must be stored before the room is left.
        until { messages(roomId).count { it.text?.startsWith("Note") == true } == 25 }
        navigator().navigate(ChatListDestination(), false)
        // The chat input disappearing shows the room has closed.
        until { !tagged("chat_input") }
        openRoom(ServiceVariant.ServiceChatRoom, roomId, serviceId)
        chip(ChatActionType.CANCEL_SERVICE_ORDER)
        budi.say(ConfirmCancelServiceOrderRequestMessage(ConfirmCancelServiceOrderRequest(roomId,
            request(roomId, ChatActionType.CANCEL_SERVICE_ORDER))))
        // The cancel applies to the second order, the one still active after the first was
        // completed.
        until { order(ServiceOrderStatus.CANCELLED) == second }
    }

    @Test
    fun anActionTheServerRefusesShowsItsErrorInTheRoom() {
        val (jobId, roomId) = matchedJob()
        signIn("budi@example.com")
        start()
        openRoom(ServiceVariant.JobChatRoom, roomId, jobId)
        // The chip is seen while the job is still open, so the room offers the action before the
        // server's state changes.
        until { tagged("chat_action_FINALIZE_JOB_DETAILS") }
        job(jobId).status = JobStatus.CANCELLED // closed elsewhere: the room's actions no longer apply
        chip(ChatActionType.FINALIZE_JOB_DETAILS)
        until { compose.onAllNodes(finalizeConfirm).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(finalizeConfirm).performScrollTo().performClick()
        // The error shown is the enum's own message text.
        until { shown(FushaiError.CHAT_ACTION_TYPE_NOT_APPLICABLE_FOR_CHAT_ROOM_STATE.errorMessage) }
        // No finalize request is stored in the room.
        assertEquals(0, requests(roomId, ChatActionType.FINALIZE_JOB_DETAILS))
    }
}
