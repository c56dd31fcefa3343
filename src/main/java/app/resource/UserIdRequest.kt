/*
 * Pairs a UserResource parent with a user id string, and only the user id is mandatory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import kotlinx.serialization.internal.throwMissingFieldException

class UserIdRequest {
    val parent: UserResource
    val userId: String

    // Used by the serializer; bit 0 of seenMask marks parent, bit 1 marks userId.
    constructor(seenMask: Int, parent: UserResource?, userId: String?) {
        // Bit 1 must be set, so seenMask 1 throws while 2 or 3 passes.
        if (2 != (seenMask and 2)) {
            throwMissingFieldException(seenMask, 2, UserIdSerializer.descriptor)
        }
        // seenMask 2 leaves bit 0 clear, so a default UserResource() is used.
        this.parent = if ((seenMask and 1) == 0) UserResource() else parent!!
        this.userId = userId!!
    }

    constructor(userId: String) {
        this.parent = UserResource()
        this.userId = userId
    }
}
