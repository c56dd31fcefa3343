/*
 * Holds a JobIdRequest parent and a userId string, both required, with one constructor for
 * ordinary code and one that InviteToJobIdSerializer calls after decoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = InviteToJobIdSerializer::class)
public class InviteToJobId {
    public val parent: JobIdRequest

    public val userId: String

    public constructor(
        parent: JobIdRequest,
        userId: String
    ) {
        this.parent = parent
        this.userId = userId
    }

    // Used by the serializer; fails unless both elements were read.
    @OptIn(InternalSerializationApi::class)
    @Suppress(names = ["DEPRECATION", "DEPRECATION_ERROR"])
    public constructor(
        seen1: Int,
        parent: JobIdRequest?,
        userId: String?
    ) {
        // Both bits must be set: seen1 = 1 gives 1 and 3 = 1, not 3, so decoding without userId
        // throws here before the !! dereferences run.
        if (3 != (seen1 and 3)) throwMissingFieldException(seen1, 0x3,
            InviteToJobIdSerializer.descriptor)
        this.parent = parent!!
        this.userId = userId!!
    }
}
