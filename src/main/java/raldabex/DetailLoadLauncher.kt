/*
 * Runs ServiceDetailLoader on the view model inside CommonUtils.runSafelyDefaults, within the
 * receiving coroutine scope.
 */
package raldabex

import raldabex.ServiceDetailsViewModel as FlowViewModel
import app.common.CommonUtils
import kotlinx.coroutines.CoroutineScope

internal class DetailLoadLauncher(private val model: FlowViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        CommonUtils.runSafelyDefaults(model) { ServiceDetailLoader(model)() }
    }
}
