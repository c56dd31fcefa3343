/*
 * Pairs a JobId parent with a job id string, and only the job id is mandatory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import kotlinx.serialization.internal.throwMissingFieldException

class JobIdRequest {
    val parent: JobId
    val jobId: String

    // Used by the serializer; bit 0 of seenMask marks parent, bit 1 marks jobId.
    constructor(seenMask: Int, parent: JobId?, jobId: String?) {
        // Requires bit 1, so seenMask 1 throws and seenMask 2 passes.
        if (2 != (seenMask and 2)) {
            throwMissingFieldException(seenMask, 2, JobIdSerializer.descriptor)
        }
        // With seenMask 2, bit 0 is clear, so parent becomes JobId() even if null was passed.
        this.parent = if ((seenMask and 1) == 0) JobId() else parent!!
        this.jobId = jobId!!
    }

    constructor(jobId: String) {
        this.parent = JobId()
        this.jobId = jobId
    }
}
