/*
 * Points the app at a socket that listens but never answers, and stores a session id, so the first
 * navigation waits on the user's data. The test passes as soon as the translated app name appears
 * on screen.
 */
package app

import ai.ixrerio.android.MainActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.i18n.platform.I18nHelper
import app.network.SessionManager
import java.net.ServerSocket
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The splash screen, with the app's name, stays while the first navigation waits for a server that doesn't answer. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    /**
     * Port 0 picks a free port. accept is never called, so requests can connect but never get a
     * reply.
     */
    private val silentServer = ServerSocket(0).also { System.setProperty("app.api.baseUrl", "http://localhost:${it.localPort}") }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        // Koin is stopped before the socket closes, and the property is cleared so later tests
        // don't read this port.
        stopKoin()
        silentServer.close()
        System.clearProperty("app.api.baseUrl")
    }

    @Test
    fun splashShowsTheAppsNameWhileTheUsersDataIsAwaited() {
        // With a session id stored, the start asks the server for the user's data instead of going
        // straight to login.
        GlobalContext.get().get<SessionManager>().store.putString("Session-Id", "awaited")
        ActivityScenario.launch(MainActivity::class.java)
        compose.until { compose.onAllNodes(hasText(I18nHelper.translate("common.label.fush_ai"))).fetchSemanticsNodes().isNotEmpty() }
    }
}
