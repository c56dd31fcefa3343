/*
 * Runs checkProfileAndLoad inside CommonUtils.runSafely with this view model.
 */
package app.screens

import app.common.CommonUtils

internal suspend fun JobPostDetailsViewModel.launchCheckProfile() {
    CommonUtils.runSafely(this) {
        checkProfileAndLoad()
    }
}
