/*
 * Pairs a JobApplicationList parent with a user id string. One constructor serves deserialization
 * and checks a presence mask; the other takes non-null values directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import kotlinx.serialization.internal.throwMissingFieldException

class JobApplicationUserIdRequest {
    val parent: JobApplicationList
    val userId: String

    // Used by the serializer; bit 0 of seenMask marks parent, bit 1 marks userId.
    constructor(seenMask: Int, parent: JobApplicationList?, userId: String?) {
        // Both bits are required: seenMask 1 gives 1 and 3 = 1, not 3, so it throws.
        if (3 != (seenMask and 3)) {
            throwMissingFieldException(seenMask, 3, JobApplicationListUserIdSerializer.descriptor)
        }
        this.parent = parent!!
        this.userId = userId!!
    }

    constructor(parent: JobApplicationList, userId: String) {
        this.parent = parent
        this.userId = userId
    }
}
