/*
 * Describes the user endpoints as resource classes under the UserResource root. The root-level
 * requests default their parent and paging. The list requests add (page, size) constructors that
 * supply the root. They also add seen-mask constructors that restore the paging defaults for
 * fields not marked present. The per-user requests wrap a UserIdRequest and refuse a null one.
 */
package app.resource

import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.ServiceOrderStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer

// UserResource > {GetUserData, RequestEmailVerification, CreatedJobList, CreatedServiceList, JobApplicationList,
// ServiceOrderList, UserId > {GetProfile, PutProfile, GetBasicData, DeviceToken}}.

@Serializable(with = GetUserDataSerializer::class)
data class GetUserDataRequest(val parent: UserResource = UserResource()) {
    constructor(seenMask0: Int, parent: UserResource?) : this(parent ?: UserResource())
}

@Serializable(with = RequestEmailVerificationSerializer::class)
data class RequestEmailVerificationRequest(val parent: UserResource = UserResource()) {
    constructor(seenMask0: Int, parent: UserResource?) : this(parent ?: UserResource())
}

@Serializable(with = CreatedJobListSerializer::class)
data class CreatedJobList(val parent: UserResource = UserResource(), val page: Int = 1, val pageSize: Int = PageSize.TWENTY_FIVE.value) {
    /**
     * Lets callers pass only the paging, with the root supplied. CreatedJobList has no seen-mask
     * constructor.
     */
    constructor(page: Int, size: Int) : this(UserResource(), page, size)
}

@Serializable(with = CreatedServiceListSerializer::class)
data class CreatedServiceList(val parent: UserResource = UserResource(), val page: Int = 1, val pageSize: Int = PageSize.TWENTY_FIVE.value) {
    constructor(page: Int, size: Int) : this(UserResource(), page, size)
    /**
     * The elements are parent (bit 1), page (bit 2) and pageSize (bit 4). seenMask0 = 1 gives page
     * 1 and PageSize.TWENTY_FIVE's value, while 7 keeps both passed numbers.
     */
    constructor(seenMask0: Int, parent: UserResource?, page: Int, pageSize: Int) :
        this(parent ?: UserResource(), if (seenMask0 and 2 == 0) 1 else page, if (seenMask0 and 4 == 0) PageSize.TWENTY_FIVE.value else pageSize)
}

/** The signed-in user's own job applications (the users root), filtered by status name. */
@Serializable(with = JobApplicationListSerializer::class)
data class UserJobApplicationList(
    val parent: UserResource = UserResource(),
    val jobApplicationStatus: String? = null,
    val page: Int = 1,
    val pageSize: Int = PageSize.TWENTY_FIVE.value,
) {
    /**
     * The status is passed as a name string, and null leaves the status filter unset.
     */
    constructor(jobApplicationStatus: String?, page: Int, size: Int) : this(UserResource(), jobApplicationStatus, page, size)
    /**
     * Here a status element takes bit 2, so page is tested with bit 4 and pageSize with bit 8.
     * seenMask0 = 3 restores both paging defaults but keeps the status.
     */
    constructor(seenMask0: Int, parent: UserResource?, jobApplicationStatus: String?, page: Int, pageSize: Int) :
        this(parent ?: UserResource(), jobApplicationStatus, if (seenMask0 and 4 == 0) 1 else page,
            if (seenMask0 and 8 == 0) PageSize.TWENTY_FIVE.value else pageSize)
}

@Serializable(with = ServiceOrderListSerializer::class)
data class ServiceOrderList(
    val parent: UserResource = UserResource(),
    val serviceOrderStatus: ServiceOrderStatus? = null,
    val page: Int = 1,
    val pageSize: Int = PageSize.TWENTY_FIVE.value,
) {
    constructor(serviceOrderStatus: ServiceOrderStatus?, page: Int, size: Int) : this(UserResource(), serviceOrderStatus, page, size)
    /**
     * Uses the same bit layout as UserJobApplicationList: page at bit 4 and pageSize at bit 8.
     */
    constructor(seenMask0: Int, parent: UserResource?, serviceOrderStatus: ServiceOrderStatus?, page: Int, pageSize: Int) :
        this(parent ?: UserResource(), serviceOrderStatus, if (seenMask0 and 4 == 0) 1 else page,
            if (seenMask0 and 8 == 0) PageSize.TWENTY_FIVE.value else pageSize)

    companion object {
        // Holds four entries in field order: root, status, page and pageSize.
        val serializers: Array<KSerializer<*>> = arrayOf(UserResourceSerializer, serializer<ServiceOrderStatus>(), Int.serializer(), Int.serializer())
    }
}

@Serializable(with = GetProfileSerializer::class)
class GetProfileRequest(req: UserIdRequest) {
    val parent: UserIdRequest = req
    /**
     * A null parent throws NullPointerException, and the seen mask is ignored, as in the three
     * requests below.
     */
    constructor(seenMask: Int, resource: UserIdRequest?) : this(resource!!)
}

@Serializable(with = PutProfileSerializer::class)
class PutProfileRequest2(req: UserIdRequest) {
    val parent: UserIdRequest = req
    constructor(seenMask: Int, resource: UserIdRequest?) : this(resource!!)
}

@Serializable(with = GetBasicDataSerializer::class)
class GetBasicData(req: UserIdRequest) {
    val parent: UserIdRequest = req
    constructor(seen1: Int, parent: UserIdRequest?) : this(parent!!)
}

@Serializable(with = DeviceTokenSerializer::class)
class DeviceToken(req: UserIdRequest) {
    val parent: UserIdRequest = req
    constructor(seen1: Int, parent: UserIdRequest?) : this(parent!!)
}
