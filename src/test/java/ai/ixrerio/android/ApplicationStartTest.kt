package ai.ixrerio.android

import app.analytics.events.AnalyticsTracker
import app.analytics.logging.AnalyticsLogger
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Starts the manifest's Application: Koin holds the tracker, with the logging sink as its listener. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    @After
    fun stop() = stopKoin()

    @Ignore("AnalyticsTracker needs app.chat.ApiService, which has no Koin definition until the network module (HttpClient) is in")
    @Test
    fun trackerListensThroughTheLogger() {
        val koin = GlobalContext.get()
        val logger = koin.get<AnalyticsLogger>()
        assertSame(logger, koin.get<AnalyticsTracker>().listener)
        assertTrue(logger.isEnabled)
    }
}
