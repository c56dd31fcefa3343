/*
 * Describes the service endpoints as resource classes under the ServiceResource root, which is
 * aliased as ServiceResourceParent. The search request holds optional filters and paging. Its
 * secondary constructor takes the elements in serializer order along with a seen mask, and fills
 * in defaults for paging fields that were not seen. The per-service requests are plain classes
 * around a ServiceId; they refuse a null parent and compare by identity.
 */
package app.resource

import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.PageSize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer

// ServiceResource > {CreateService, GetServiceList, GetAreaList, ServiceId > {GetService, GetBasicService, PatchService,
// DeleteService, ActivateService, DeactivateService, GetServiceChatRoom, StartServiceChatRoom}}.

@Serializable(with = CreateServiceSerializer::class)
data class CreateService(val parent: ServiceResourceParent = ServiceResourceParent()) {
    constructor(seen0: Int, parent: ServiceResourceParent?) : this(parent ?: ServiceResourceParent())
}

/** The service areas (the services root's own area list). */
@Serializable(with = GetAreaListSerializer2::class)
data class GetServiceAreaList(val parent: ServiceResourceParent = ServiceResourceParent()) {
    constructor(seen0: Int, parent: ServiceResourceParent?) : this(parent ?: ServiceResourceParent())
}

@Serializable(with = GetServiceListSerializer::class)
data class GetServiceList(
    val area: List<Area?>? = null,
    val categoryId: List<ClassID?>? = null,
    val minPrice: Double? = null,
    val maxPrice: Double? = null,
    val preferredGender: GenderPreference? = null,
    val rating: Float? = null,
    val page: Int = 1,
    val pageSize: Int = PageSize.TWENTY_FIVE.value,
    val parent: ServiceResourceParent = ServiceResourceParent(),
) {
    /**
     * Bit i of seen0 marks element i as present, in this order: parent, area, categoryId,
     * minPrice, maxPrice, preferredGender, rating, page, pageSize. Page is element 7 and pageSize
     * is element 8. With seen0 = 0x7F both bits are clear, so the request gets page 1 and
     * PageSize.TWENTY_FIVE's value whatever was passed. With 0x1FF the passed values are kept. The
     * filters have no bit test, so a null filter stays null.
     */
    constructor(
        seen0: Int, parent: ServiceResourceParent?, area: List<Area?>?, categoryId: List<ClassID?>?, minPrice: Double?,
        maxPrice: Double?, preferredGender: GenderPreference?, rating: Float?, page: Int, pageSize: Int,
    ) : this(area, categoryId, minPrice, maxPrice, preferredGender, rating, if (seen0 and 0x80 == 0) 1 else page,
        if (seen0 and 0x100 == 0) PageSize.TWENTY_FIVE.value else pageSize, parent ?: ServiceResourceParent())

    /**
     * Holds nine entries in the secondary constructor's element order. The root comes first even
     * though parent is the last primary parameter. The cast only retypes the array as
     * KSerializer<Any>, without a runtime check.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        val typeSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            ServiceResourceSerializer, ListSerializer(String.serializer()), ListSerializer(String.serializer()), Double.serializer(),
            Double.serializer(), serializer<GenderPreference>(), Float.serializer(), Int.serializer(), Int.serializer(),
        ) as Array<KSerializer<Any>>
    }
}

@Serializable(with = DeleteServiceSerializer::class)
class DeleteService(serviceId: ServiceId) {
    val parent: ServiceId = serviceId
    /**
     * A null parent throws NullPointerException, and the seen mask is ignored. Every ServiceId
     * request in this file follows this rule.
     */
    constructor(seen: Int, parent: ServiceId?) : this(parent!!)
}

@Serializable(with = ActivateServiceSerializer::class)
class ActivateService(serviceId: ServiceId) {
    val parent: ServiceId = serviceId
    constructor(seen: Int, parent: ServiceId?) : this(parent!!)
}

@Serializable(with = DeactivateServiceSerializer::class)
class DeactivateService(serviceId: ServiceId) {
    val parent: ServiceId = serviceId
    constructor(seen: Int, parent: ServiceId?) : this(parent!!)
}

@Serializable(with = StartServiceChatRoomSerializer::class)
class StartServiceChatRoom(serviceId: ServiceId) {
    val parent: ServiceId = serviceId
    constructor(seen: Int, parent: ServiceId?) : this(parent!!)
}

/**
 * These are the callers' names for the classes above, and each alias shares its class's
 * constructors and serializer.
 */
typealias CreateServicePath = CreateService
typealias GetServiceIdsRequest = GetServiceAreaList
typealias SearchServicesRequest = GetServiceList
typealias DeleteServiceRequest = DeleteService
typealias ActivateServiceRequest = ActivateService
typealias DeactivateServiceRequest = DeactivateService
typealias StartServiceChatRoomRequest = StartServiceChatRoom

/**
 * GetServiceId and the three classes below are built the same way and differ only in the
 * serializer they name.
 */
@Serializable(with = GetServiceIdSerializer::class)
class GetServiceId(serviceId: ServiceId) {
    val parent: ServiceId = serviceId
    constructor(seen: Int, parent: ServiceId?) : this(parent!!)
}

@Serializable(with = GetBasicServiceIdSerializer::class)
class GetBasicServiceId(serviceId: ServiceId) {
    val parent: ServiceId = serviceId
    constructor(seen: Int, parent: ServiceId?) : this(parent!!)
}

@Serializable(with = PatchServiceIdSerializer::class)
class PatchServiceId(serviceId: ServiceId) {
    val parent: ServiceId = serviceId
    constructor(seen: Int, parent: ServiceId?) : this(parent!!)
}

@Serializable(with = GetServiceChatRoomIdSerializer::class)
class GetServiceChatRoomId(serviceId: ServiceId) {
    val parent: ServiceId = serviceId
    constructor(seen: Int, parent: ServiceId?) : this(parent!!)
}

typealias GetFullServiceRequest = GetServiceId
typealias GetBasicServiceRequest = GetBasicServiceId
typealias PatchServicePath = PatchServiceId
typealias GetServiceChatRoomRequest = GetServiceChatRoomId
