package app.navigator

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import app.dispatch.AppDispatcher
import platform.ExternalNavigationController

/**
 * MainActivity's navigation outside the app: intents are started from host, and the work the
 * activity starts for it (the sign-in requests) runs in scope.
 */
class AppNavigator(
    val dispatcher: AppDispatcher,
    override val host: Activity,
    val scope: LifecycleCoroutineScope,
) : ExternalNavigationController
