package app

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Waits up to 30 s for [done], letting Compose settle and the main thread's clock run (for the app's delays on the
 * main dispatcher) between tries.
 */
fun ComposeTestRule.until(done: () -> Boolean) {
    repeat(120) {
        waitForIdle()
        if (done()) return
        Thread.sleep(250)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }
    throw AssertionError("not reached in 30 s")
}
