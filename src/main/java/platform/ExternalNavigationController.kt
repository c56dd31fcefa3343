package platform

import android.app.Activity

/**
 * Navigation that leaves the app: intents (mail, browser) are started from host.
 */
interface ExternalNavigationController {
    val host: Activity
}
