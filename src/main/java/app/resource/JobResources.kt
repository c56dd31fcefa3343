/*
 * Describes the job endpoints as resource classes under the JobResource root, which is aliased as
 * JobId. The list request carries optional search filters and paging; by default it asks for page
 * 1 at PageSize.TWENTY_FIVE's value. The per-job requests refuse a null parent in their seen-mask
 * constructors. The companion arrays list one serializer per field, in field order.
 */
package app.resource

import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.TimeConstraintFilter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer

// JobResource > {CreateJob, GetJobList, GetAreaList, JobId > {GetJob, GetBasicJob, GetJobActions, ApplyToJob,
// RecommendUsers, InviteToJobId, JobApplicationList > UserId > {Accept, Deny}}}.

@Serializable(with = CreateJobSerializer::class)
data class CreateJob(val parent: JobId = JobId())

@Serializable(with = GetAreaListSerializer::class)
data class GetAreaList(val parent: JobId = JobId())

/**
 * Every filter is optional and null by default, so GetJobList() asks for the first default page
 * with no filter. The secondary constructor passes its arguments on by position, not by name:
 * categories becomes area and types becomes categoryId. date and endDate become fromDate and
 * toDate, freePlaces and previousExperience become fromTime and toTime, and age and dis become
 * minSalary and maxSalary. radius becomes rating and pageID becomes page.
 */
@Serializable(with = GetJobListSerializer::class)
data class GetJobList(
    val parent: JobId = JobId(),
    val area: List<String>? = null,
    val categoryId: List<String>? = null,
    val timeConstraint: TimeConstraintFilter? = null,
    val fromDate: Long? = null,
    val toDate: Long? = null,
    val fromTime: Long? = null,
    val toTime: Long? = null,
    val minSalary: Double? = null,
    val maxSalary: Double? = null,
    val preferredGender: GenderPreference? = null,
    val rating: Float? = null,
    val page: Int = 1,
    val pageSize: Int = PageSize.TWENTY_FIVE.value,
) {
    /** The filter as the job search passes it. */
    constructor(
        categories: List<String>?, types: List<String>?, timeConstraintFilter: TimeConstraintFilter?, date: Long?,
        endDate: Long?, freePlaces: Long?, previousExperience: Long?, age: Double?, dis: Double?,
        genderPreference: GenderPreference?, radius: Float?, pageID: Int, pageSize: Int,
    ) : this(JobId(), categories, types, timeConstraintFilter, date, endDate, freePlaces, previousExperience, age, dis,
        genderPreference, radius, pageID, pageSize)

    /**
     * Holds fourteen entries, one for each primary-constructor parameter, in order. Index 0 is the
     * root's serializer, 1 and 2 are the two string lists, and 12 and 13 are page and pageSize.
     * Adding or moving a field means changing this array at the same index.
     */
    companion object {
        /** Element serializers by index (the list, enum and nullable elements). */
        val serializers: Array<KSerializer<*>> = arrayOf(
            JobResourceSerializer, ListSerializer(String.serializer()), ListSerializer(String.serializer()),
            serializer<TimeConstraintFilter>(), Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(),
            Double.serializer(), Double.serializer(), serializer<GenderPreference>(), Float.serializer(), Int.serializer(),
            Int.serializer(),
        )
    }
}

/**
 * A null parent throws NullPointerException, and the seen mask is ignored. The next four requests
 * follow the same rule.
 */
@Serializable(with = GetJobSerializer::class)
data class GetJobRequest(val parent: JobIdRequest) {
    constructor(seenMask0: Int, parent: JobIdRequest?) : this(parent!!)
}

@Serializable(with = GetBasicJobSerializer::class)
data class GetBasicJobRequest(val parent: JobIdRequest) {
    constructor(seenMask0: Int, parent: JobIdRequest?) : this(parent!!)
}

@Serializable(with = GetJobActionsSerializer::class)
data class GetJobActionsRequest(val parent: JobIdRequest) {
    constructor(seenMask0: Int, parent: JobIdRequest?) : this(parent!!)
}

@Serializable(with = ApplyToJobSerializer::class)
data class ApplyToJobRequest(val parent: JobIdRequest) {
    constructor(seenMask0: Int, parent: JobIdRequest?) : this(parent!!)
}

@Serializable(with = RecommendUsersSerializer::class)
data class JobApplicantListRequest(val parent: JobIdRequest) {
    constructor(seenMask: Int, resource: JobIdRequest?) : this(resource!!)
}

/** The applications of one job, filtered by status and paged. */
@Serializable(with = JobApplicationListSerializer2::class)
class JobApplicationList(request: JobIdRequest, status: JobApplicationStatus?, pageID: Int?, pageSize: Int?) {
    val parent: JobIdRequest = request
    val status: JobApplicationStatus? = status
    /**
     * A null page falls back to 1 and a null size falls back to PageSize.TWENTY_FIVE's value. So
     * JobApplicationList(r, null, null, null) asks for the first default page with no status
     * filter.
     */
    val page: Int = pageID ?: 1
    val pageSize: Int = pageSize ?: PageSize.TWENTY_FIVE.value

    /**
     * The seen mask is ignored here, and defaults come only from the null checks above.
     */
    constructor(seen1: Int, parent: JobIdRequest?, status: JobApplicationStatus?, page: Int?, pageSize: Int?) :
        this(parent!!, status, page, pageSize)

    companion object {
        // Holds four entries in field order: parent, status, page and pageSize.
        val childSerializers: Array<KSerializer<*>> = arrayOf(JobIdSerializer, serializer<JobApplicationStatus>(), Int.serializer(), Int.serializer())
    }
}

@Serializable(with = AcceptSerializer::class)
data class Accept(val parent: JobApplicationUserIdRequest) {
    constructor(seen1: Int, parent: JobApplicationUserIdRequest?) : this(parent!!)
}

@Serializable(with = DenyUserIdSerializer::class)
data class DenyUserIdRequest(val parent: JobApplicationUserIdRequest) {
    constructor(seenMask: Int, resource: JobApplicationUserIdRequest?) : this(resource!!)
}

typealias GetFullJobRequest = GetJobRequest
typealias GetJobActionRequest = GetJobActionsRequest
typealias DeleteJobRequest = ApplyToJobRequest
