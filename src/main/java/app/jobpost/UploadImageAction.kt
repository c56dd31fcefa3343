/*
 * Runs AddImageContinuation for the given name and bytes through the owner's runSafely.
 */
package app.jobpost

import app.common.runSafely

class UploadImageAction(
    private val owner: CreationFlow,
    private val name: String,
    private val bytes: ByteArray
) {

    suspend operator fun invoke() = owner.runSafely(block = AddImageContinuation(owner, name, bytes))
}
