/*
 * Runs one long scenario against a StandInServer started for each test instance: two users
 * register, a job is posted, applied to and accepted, the two users exchange a chat message, and a
 * login with a wrong password fails. The clients are taken from Koin's GlobalContext when the
 * instance is built, so Koin must already be started by then. The After method stops both Koin and
 * the server. The scenario relies on AuthClient, ApiService and JobApiClient acting for whichever
 * user last registered or logged in, so the logout and login calls decide who each step runs as.
 */
package app.network

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithEmailAndPasswordRequest
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.api.models.ws.message.ChatMessageSendRequestMessage
import ai.ixrerio.common.api.models.ws.message.GroupedJobChatRoomListRequestMessage
import ai.ixrerio.common.api.models.ws.request.ChatMessageSendRequest
import ai.ixrerio.common.api.models.ws.request.GroupedJobChatRoomListRequest
import ai.ixrerio.common.enums.ChatMessageType
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import app.chat.ApiService
import app.chat.AuthClient
import app.chat.ChatConnector
import app.chat.JobApiClient
import app.chat.send
import app.chat.session.ChatMessageReceived
import app.chat.session.ChatSession
import app.chat.session.GroupedChatRoomListReceived
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * The app's own clients, as its Koin modules build them, against the stand-in server: register, login, user data,
 * profile, job create, apply and accept, and a chat exchange over the app's websocket connector. A wrong password
 * comes back as the app's FushaiException.
 */
@RunWith(RobolectricTestRunner::class)
class StandInRoundTripTest {
    /**
     * Declared first, so the base URL property is already set when the fields below take their
     * clients from Koin.
     */
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    private val koin = GlobalContext.get()
    private val auth = koin.get<AuthClient>()
    private val api = koin.get<ApiService>()
    private val jobs = koin.get<JobApiClient>()

    @After
    fun stop() {
        // stopKoin clears GlobalContext, so a later test instance needs Koin started again before
        // its fields are built.
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    /**
     * Reads the id of whoever is signed in, then completes that user's profile in one town with a
     * single category.
     */
    private suspend fun profile(name: String, town: Int, category: Int) = api.updateProfile(api.getUserData().userId,
        PutProfileRequest(name, null, "Cleaner", 0L, "0812", town, Gender.FEMALE, true, true, listOf(category), null))

    @Test
    fun registerLoginUserDataJobCreateAndChat() = runBlocking {
        // The seeded category and town ids feed both profiles and the job.
        val category = server.seedCategory("Cleaning")
        val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)

        // Registering signs Budi in, so the user data read next is his; his id is kept for
        // accepting his application later.
        auth.registerUser(RegisterUserRequest("budi@example.com", "secret2", "secret2", null, null, null))
        server.verifyEmail("budi@example.com")
        val workerId = api.getUserData().userId
        profile("Budi", town.id, category.id)
        auth.logout()

        // Ana logs out and back in with her password before her e-mail is verified; the assertion
        // then checks that the server reports the address as verified.
        auth.registerUser(RegisterUserRequest("ana@example.com", "secret1", "secret1", null, null, null))
        auth.logout()
        auth.loginWithEmailAndPassword(LoginWithEmailAndPasswordRequest("ana@example.com", "secret1"))
        assertTrue(server.verifyEmail("ana@example.com"))
        val data = api.getUserData()
        // After verification but before the profile call, the user data shows a verified e-mail
        // and an incomplete profile.
        assertTrue(data.emailVerified)
        assertEquals(false, data.profileCompleted)
        assertEquals("Ana", profile("Ana", town.id, category.id).fullName)

        val job = jobs.createJob(CreateJobRequest("Clean a flat", null, "Jl. Sudirman 1", "Jakarta", null, null, SalaryType.PROPOSED,
            MonetaryRequest(150000.0, "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null, category.id, null))
        // The job was created while Ana was signed in, so it carries her id, and her used post
        // count goes from 0 to 1.
        assertEquals(data.userId, job.createdById)
        assertEquals(1, api.getUserData().usedJobPostLimit)

        // the worker applies, the boss accepts
        auth.logout()
        // Budi applies as himself, then Ana signs in again so that only she, as the job's creator,
        // accepts him.
        auth.loginWithEmailAndPassword(LoginWithEmailAndPasswordRequest("budi@example.com", "secret2"))
        jobs.applyToJob(job.id)
        auth.logout()
        auth.loginWithEmailAndPassword(LoginWithEmailAndPasswordRequest("ana@example.com", "secret1"))
        api.getUserData()
        jobs.acceptApplication(job.id, workerId)

        // and they talk in the chat room, through the app's connector
        val received = MutableSharedFlow<Any>(replay = 10)
        // SupervisorJob keeps one failing child from cancelling the others; cancelling the scope
        // later ends the connection's coroutines.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val connector = koin.get<ChatConnector>()
        // Events go into received, which replays up to 10, so an event emitted before first starts
        // collecting is still seen.
        connector.connect(scope, ChatSession(received, MutableSharedFlow(), {}))
        // Waits until the connector collects its outgoing events, so the room-list request is not
        // sent before anyone reads it.
        while (connector.events.subscriptionCount.value == 0) delay(20)
        connector.events.send(GroupedJobChatRoomListRequestMessage(GroupedJobChatRoomListRequest()))
        // The timeout makes the test fail after 10 seconds instead of hanging when no room list
        // arrives.
        val rooms = withTimeout(10_000) { received.first { it is GroupedChatRoomListReceived } } as GroupedChatRoomListReceived
        // single().single() throws unless there is exactly one group holding exactly one room: the
        // one created by accepting Budi.
        val room = rooms.chatRoomList.groupedChatRoomList.single().single()
        assertEquals(job.id, room.jobApplication?.jobId)
        connector.events.send(ChatMessageSendRequestMessage(ChatMessageSendRequest(room.chatRoomId, ChatMessageType.TEXT, "Hello Budi")))
        // The sender also receives its own message as a ChatMessageReceived event.
        val sent = withTimeout(10_000) { received.first { it is ChatMessageReceived } } as ChatMessageReceived
        assertEquals("Hello Budi", sent.chatMessage.message)
        scope.cancel()

        // assertThrows takes a plain lambda, so the suspending login runs in its own runBlocking
        // inside the test's.
        val wrong = assertThrows(FushaiException::class.java) {
            runBlocking { auth.loginWithEmailAndPassword(LoginWithEmailAndPasswordRequest("ana@example.com", "nope")) }
        }
        assertEquals(FushaiError.PASSWORD_INVALID, wrong.error)
    }
}
