/*
 * Runs the publish-job continuation via runSafely, passing the owner's clear-cache map first.
 */
package app.jobpost

import app.common.runSafely
import app.util.AppUtils

class ClearCacheAction(
    private val owner: CreationFlow
) {

    suspend operator fun invoke() = owner.runSafely(AppUtils.getClearCacheMap(owner), block = PublishJobContinuation(owner))
}
