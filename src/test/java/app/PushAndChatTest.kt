/*
 * Drives MainActivity under Robolectric against a StandInServer whose base URL goes into the
 * app.api.baseUrl system property, then sets up users, a job and its applications through the
 * app's own Koin-resolved clients before polling the Compose tree with until. One test feeds a
 * job-updated FcmMessage to FirebaseNotificationsService, checks the posted notification,
 * relaunches the activity on the intent its tap starts and has a new token stored. Another
 * connects a ChatConnector on the side opposite the UI and exchanges one message each way with the
 * chat room screen. The last invites a worker from the applicants list and accepts as that worker.
 * Koin is stopped and the server shut down after every test.
 */
package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.android.notifications.FirebaseNotificationsService
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.api.models.fcm.message.FcmMessage
import ai.ixrerio.common.api.models.fcm.message.JobUpdatedResponseMessage
import ai.ixrerio.common.api.models.fcm.response.JobUpdatedResponse
import ai.ixrerio.common.api.models.ws.message.ChatMessageSendRequestMessage
import ai.ixrerio.common.api.models.ws.request.ChatMessageSendRequest
import ai.ixrerio.common.enums.ChatMessageType
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import app.chat.ChatConnector
import app.chat.JobApiClient
import app.chat.send
import app.chat.session.ChatMessageReceived
import app.chat.session.ChatSession
import app.chat3.ChatRoomInitialState
import app.chat3.ServiceVariant
import app.flow.applicants_list.navigation.ApplicantsListDestination
import app.flow.chat_room.navigation.ChatRoomDestination
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.job_post_details.navigation.JobPostDetailsDestination
import app.flow.user_services.navigation.UserServicesDestination
import app.i18n.platform.I18nHelper
import app.jobs.JobDeepLinkParams
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import io.ktor.websocket.close
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import messages.SessionListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * A job push through the manifest's messaging service: its notification, its tap starting the app on the job's details, and a new
 * token stored for the signed-in user; a message typed in a job's chat room reaching the boss's connector and his
 * answer showing; a recommended worker invited from the applicants screen accepting from my services.
 */
@RunWith(RobolectricTestRunner::class)
class PushAndChatTest {
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    /**
     * The one category and town that every user registered by user() and the job from postJob are
     * tied to.
     */
    private val category = server.seedCategory("Cleaning")
    private val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)

    /**
     * An empty rule launches nothing: each test starts MainActivity itself through
     * ActivityScenario, and the rule only queries whatever Compose content is on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        // Koin's global context outlives a test, so it is stopped here to let the next test's app
        // start its own context instead of finding this one.
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    /**
     * Looked up on every access, so it always reads the context that is currently started rather
     * than one from an earlier test.
     */
    private val koin get() = GlobalContext.get()
    /**
     * The cast reaches currentDestination and navigate, and throws if AppState is bound to
     * anything other than a NavigationController.
     */
    private fun navigator() = koin.get<AppState>() as NavigationController

    /**
     * Registers the account with a profile in the seeded town and category and returns the
     * server's result, which the chat test passes to acceptApplication as Sari's id.
     */
    private fun user(name: String, email: String) = server.registerWithProfile(name, email, town.id, category, name) // shown by name on candidate cards

    /**
     * Creates the job through the app's JobApiClient with the seeded category and a proposed
     * 100000.0 IDR salary, and keeps only its id for pushes, applications and destinations.
     */
    private fun postJob() = runBlocking {
        koin.get<JobApiClient>().createJob(CreateJobRequest("Clean my house", "Two rooms", "Jl. Sudirman 1", "Jakarta", 106.8f, -6.2f,
            SalaryType.PROPOSED, MonetaryRequest(100000.0, "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null,
            category.id, null)).id
    }

    private fun start() = ActivityScenario.launch(MainActivity::class.java).also {
        // The launch counts as done only once the navigator reports home; any other landing screen
        // leaves this wait unmet.
        until { navigator().currentDestination.value is HomeScreenDestination }
    }

    private fun until(done: () -> Boolean) = compose.until(done)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) {
        // The first of all matches is taken, because onNodeWithText would fail when the same text
        // appears in more than one node.
        val node = compose.onAllNodes(hasText(text))[0]
        runCatching { node.performScrollTo() } // only nodes in a scrolling list or row scroll
        node.performClick()
    }

    /** The device tokens the stand-in stores for the account. */
    @Suppress("UNCHECKED_CAST")
    private fun deviceTokens(email: String): List<String> = runCatching {
        // The server's private users map is read by reflection with an unchecked cast, which the
        // suppression above covers.
        val users = StandInServer::class.java.getDeclaredField("users").apply { isAccessible = true }.get(server) as Map<String, StandInServer.User>
        // Any failure here, such as the field being absent or no single user having the email, is
        // turned into an empty list by the enclosing runCatching, so an until polling it keeps
        // waiting instead of throwing.
        users.values.single { it.email == email }.deviceTokens.toList()
    }.getOrDefault(emptyList())

    @Test
    fun aJobPushPostsItsNotificationWhoseTapOpensTheJobAndANewTokenIsStored() {
        user("Budi", "budi@example.com")
        val jobId = postJob()
        val activity = start()
        // Robolectric builds and creates the service directly; the test then calls its callbacks
        // by hand rather than through Firebase.
        val service = Robolectric.buildService(FirebaseNotificationsService::class.java).create().get()

        // The payload is the FcmMessage serializer's JSON for a job-updated message naming the job
        // just posted, sent under the data key fcmMessage.
        val payload = Json.encodeToString(FcmMessage.serializer(), JobUpdatedResponseMessage(JobUpdatedResponse(jobId, "Clean my house")))
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("fcmMessage", payload).build())
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // Posting may happen after onMessageReceived returns, so the test polls for the
        // notification instead of reading it at once.
        until { notifications.allNotifications.isNotEmpty() }
        // single() also asserts that this one push posted exactly one notification.
        val notification = notifications.allNotifications.single()
        assertEquals(I18nHelper.translate("common.label.notifications.job_updated_title"), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(I18nHelper.translate("common.label.notifications.job_updated_message", "Clean my house"),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // the tap starts the job's link in a new task: the app starts again, on the job
        notification.contentIntent.send()
        // The PendingIntent's start is recorded on the application's shadow; nextStartedActivity
        // takes it out of that queue.
        val tap = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tap.action)
        // The first activity is closed so that the relaunch below is the only MainActivity showing
        // the job.
        activity.close()
        // setClass pins the tapped intent to MainActivity while keeping its ACTION_VIEW action and
        // data, so the launch follows the link.
        ActivityScenario.launch<MainActivity>(tap.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // "Two rooms" is the description given in postJob, so its showing proves the details
        // screen loaded this job.
        until { navigator().currentDestination.value is JobPostDetailsDestination && shown("Two rooms") }

        service.onNewToken("device-token-1")
        // The token reaches the server asynchronously, so the test polls the stored tokens until
        // it appears for Budi.
        until { "device-token-1" in deviceTokens("budi@example.com") }
    }

    @Test
    fun aMessageSentFromTheChatRoomReachesTheOtherSideAndTheirAnswerShows() {
        user("Budi", "budi@example.com")
        val jobId = postJob()
        val sariId = user("Sari", "sari@example.com")
        // Applies as the account the app's client currently holds, after Sari's registration.
        runBlocking { koin.get<JobApiClient>().applyToJob(jobId) }
        signIn("budi@example.com")
        runBlocking { koin.get<JobApiClient>().acceptApplication(jobId, sariId) }
        // the boss's side: the app's chat connector, connected as him
        val received = MutableSharedFlow<Any>(replay = 10)
        // SupervisorJob keeps one failing child from cancelling the others, and the IO dispatcher
        // keeps socket work off the test thread; the scope is cancelled at the end of the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // Two dependencies come from Koin and the listener ignores every callback; the connector
        // is resolved while the app is signed in as Budi.
        val connector = ChatConnector(koin.get(), koin.get(), SessionListener {})
        runBlocking {
            connector.connect(scope, ChatSession(received, MutableSharedFlow(), {}))
            // Waits in 20 ms steps until something collects events, so that the later send is not
            // emitted before the connection reads from it.
            while (connector.events.subscriptionCount.value == 0) delay(20)
        }
        signIn("sari@example.com")
        val roomId = runBlocking {
            // single() asserts exactly one accepted application, and !! throws if that acceptance
            // produced no chat room.
            koin.get<ApiService>().getJobApplications(1, PageSize.FIFTY, JobApplicationStatus.ACCEPTED).result.single().chatRoomId!!
        }
        start()
        // Opens the job's chat room straight through the navigator with the room and job ids,
        // skipping the screens that would lead there.
        navigator().navigate(ChatRoomDestination(ChatRoomInitialState(ServiceVariant.JobChatRoom, roomId, jobId)), false)
        until { compose.onAllNodes(hasTestTag("chat_input")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNode(hasTestTag("chat_input")).performTextInput("See you at nine")
        // Waits for the typed text to appear in the input before the send button is pressed.
        until { shown("See you at nine") }
        compose.onNode(hasTestTag("chat_send")).performClick()
        // Delivery counts once the other side's session has received a ChatMessageReceived with
        // this text; other event types in the cache fail the safe cast and are skipped.
        until { received.replayCache.any { (it as? ChatMessageReceived)?.chatMessage?.message == "See you at nine" } }

        // The answer goes out through the other side's connector, and the UI must show it.
        runBlocking { connector.events.send(ChatMessageSendRequestMessage(ChatMessageSendRequest(roomId, ChatMessageType.TEXT, "Nine is fine"))) }
        until { shown("Nine is fine") }
        // The session is closed if present, then the scope is cancelled, so no connection or
        // coroutine runs into the next test.
        runBlocking { connector.session?.close() }
        scope.cancel()
    }

    @Test
    fun aRecommendedWorkerInvitedFromTheApplicantsAcceptsFromMyServices() {
        user("Budi", "budi@example.com")
        val jobId = postJob()
        user("Sari", "sari@example.com")
        signIn("budi@example.com")
        start()
        // Opens the applicants list directly by destination with the posted job's id.
        navigator().navigate(ApplicantsListDestination(JobDeepLinkParams(jobId)), false)
        val invite = I18nHelper.translate("common.label.invite")
        until { shown("Sari") && shown(invite) }
        click(invite)
        // Once invited, Sari's card leaves the list of recommended workers.
        until { !shown("Sari") }

        signIn("sari@example.com")
        navigator().navigate(UserServicesDestination(), false)
        // Waits both for the destination and for the Invited label, since the screen's content
        // loads after navigation.
        until { navigator().currentDestination.value is UserServicesDestination && shown("Invited") }
        click("Invited")
        until { shown("Clean my house") && shown("Accept") }
        click("Accept")
        // The accepted invite leaves the list, so the job's title disappears.
        until { !shown("Clean my house") }
        val accepted = runBlocking { koin.get<ApiService>().getJobApplications(1, PageSize.FIFTY, JobApplicationStatus.ACCEPTED).result }
        // Sari's accepted applications hold exactly one entry, and it is the posted job.
        assertEquals(jobId, accepted.single().job.id)
    }
}
