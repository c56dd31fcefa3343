// The README's start command (not part of the test run): starts the stand-in API server from stubs/server, then the
// app's Application and MainActivity under Robolectric as the host, and shows what the screen holds: its texts on
// standard output and a PNG of the window in target/screen.png.
// -Dstart.user=signed-in first registers a user at the stand-in through the app's own clients, verifies its e-mail
// and completes its profile, so the app opens on home.
package start

import ai.ixrerio.android.MainActivity
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.enums.Gender
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import app.network.SessionManager
import app.resource.RegisterRequest
import io.ktor.client.HttpClient
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    companion object {
        val server: StandInServer = StandInServer(0).start().also {
            listOf("Cleaning", "Gardening", "Moving").forEach(it::seedCategory)
            it.seedTown("Jakarta", 106.8456f, -6.2088f, 30000)
            System.setProperty("app.api.baseUrl", it.baseUrl)
        }
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun signIn() = runBlocking {
        val koin = GlobalContext.get()
        val session = koin.get<SessionManager>()
        session.storeSessionId(koin.get<HttpClient>().post(RegisterRequest()) {
            setBody(RegisterUserRequest("user@example.com", "secret1", "secret1", null, null, null))
        })
        server.verifyEmail("user@example.com")
        val api = koin.get<ApiService>()
        api.updateProfile(api.getUserData().userId,
            PutProfileRequest("Ana Putri", null, "Cleaner", 0L, "0812", 1, Gender.FEMALE, true, true, listOf(1), null))
    }

    @Test
    fun start() {
        if (System.getProperty("start.user") == "signed-in") signIn()
        val activity = ActivityScenario.launch(MainActivity::class.java)
        // the app talks to the stand-in on other threads: let it run a while, then show the screen
        repeat(20) { Thread.sleep(250); rule.waitForIdle() }
        val root = rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()
        val texts = generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.toList()
        println("screen texts:\n" + texts.joinToString("\n") { "  $it" })
        val png = File("target/screen.png")
        activity.onActivity { screen ->
            val view = screen.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("window: ${png.absolutePath}")
        activity.close()
        server.stop()
    }
}
