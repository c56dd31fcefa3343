package app.network

import ai.ixrerio.common.api.models.common.ErrorResponse
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithEmailAndPasswordRequest
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.api.models.consumer.job.FullJobResponse
import ai.ixrerio.common.api.models.consumer.user.ProfileResponse
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import android.content.Context
import app.prefs.SharedPrefsStore
import app.resource.CreateJob
import app.resource.EmailAndPasswordLoginRequest
import app.resource.GetUserDataRequest
import app.resource.PutProfileRequest2
import app.resource.RegisterRequest
import app.resource.UserIdRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.plugins.resources.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * Register, login, user data, profile and job create against the stand-in server, through the app's resource
 * classes, SessionManager and session store; the client is configured as the app configures its own (resources,
 * JSON, base URL from the app.api.baseUrl setting). A wrong password comes back as the app's FushaiException.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StandInRoundTripTest {
    private val server = StandInServer().start()
    private val client = HttpClient(OkHttp) {
        install(Resources)
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        defaultRequest {
            url(ApiEndpoints.baseUrl("https://api.service.example"))
            contentType(ContentType.Application.Json)
        }
    }

    init {
        System.setProperty("app.api.baseUrl", server.baseUrl)
    }

    @After
    fun stop() {
        client.close()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    private fun exceptionOf(response: HttpResponse, body: ErrorResponse) =
        FushaiException(response.status, FushaiError.getByErrorCode(body.errorCode))

    @Test
    fun registerLoginUserDataAndJobCreate() = runBlocking {
        val category = server.seedCategory("Cleaning")
        val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE)
        val session = SessionManager(SharedPrefsStore(prefs))

        val registered = client.post(RegisterRequest()) { setBody(RegisterUserRequest("ana@example.com", "secret1", "secret1", null, null, null)) }
        session.storeSessionId(registered)
        assertEquals(HttpStatusCode.OK, registered.status)
        assertNotNull(session.requireSessionId())

        val login = client.post(EmailAndPasswordLoginRequest()) { setBody(LoginWithEmailAndPasswordRequest("ana@example.com", "secret1")) }
        session.storeSessionId(login)
        assertEquals(login.headers["Session-Id"], session.requireSessionId())

        assertTrue(server.verifyEmail("ana@example.com"))
        val data = client.get(GetUserDataRequest()) { session.addSessionHeader(this) }.body<UserDataResponse>()
        assertTrue(data.emailVerified)
        assertEquals(false, data.profileCompleted)

        val profile = client.put(PutProfileRequest2(req = UserIdRequest(data.userId))) {
            session.addSessionHeader(this)
            setBody(PutProfileRequest("Ana", null, "Cleaner", 0L, "0812", town.id, Gender.FEMALE, true, true, listOf(category.id), null))
        }.body<ProfileResponse>()
        assertEquals("Ana", profile.fullName)

        val job = client.post(CreateJob()) {
            session.addSessionHeader(this)
            setBody(CreateJobRequest("Clean a flat", null, "Jl. Sudirman 1", "Jakarta", null, null, SalaryType.PROPOSED,
                MonetaryRequest(150000.0, "IDR"), GenderPreference.NO_PREFERENCE, TimeConstraintType.ASAP, null, null, category.id, null))
        }.body<FullJobResponse>()
        assertEquals("Clean a flat", job.title)
        assertEquals(data.userId, job.createdById)
        val after = client.get(GetUserDataRequest()) { session.addSessionHeader(this) }.body<UserDataResponse>()
        assertEquals(1, after.usedJobPostLimit)

        val wrong = client.post(EmailAndPasswordLoginRequest()) { setBody(LoginWithEmailAndPasswordRequest("ana@example.com", "nope")) }
        val error = exceptionOf(wrong, wrong.body<ErrorResponse>())
        assertEquals(HttpStatusCode.Unauthorized, wrong.status)
        assertEquals(FushaiError.PASSWORD_INVALID, error.error)
        assertEquals(401, error.status.code)
    }
}
