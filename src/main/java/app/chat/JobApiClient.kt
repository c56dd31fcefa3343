/*
 * Wraps the job-related HTTP calls as suspend functions over one shared Ktor HttpClient. Each
 * method calls client.sendRequest with three type arguments: the expected response type,
 * ErrorResponse as the error model, and a resource class. Inside the request block it adds a
 * session header from the SessionManager and passes a resource instance to buildQuery. The class
 * keeps no state between calls, so methods can run in any order; only the injected client and
 * session manager are shared. Optional paging arguments fall back to page 1 and
 * PageSize.TWENTY_FIVE.
 */
package app.chat

import ai.ixrerio.common.api.models.common.ErrorResponse
import ai.ixrerio.common.api.models.common.PaginationResponse
import ai.ixrerio.common.api.models.consumer.job.BasicJobResponse
import ai.ixrerio.common.api.models.consumer.job.CreateJobRequest
import ai.ixrerio.common.api.models.consumer.job.ExtendedUserResponse
import ai.ixrerio.common.api.models.consumer.job.FullJobResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.JobAction
import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.TimeConstraintFilter

import java.util.ArrayList

import app.resource.*
import app.network.SessionManager
import app.network.*

import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod

/**
 * Every method uses both constructor arguments except getJobCategories, which uses only the
 * client.
 */
class JobApiClient(
    private val client: HttpClient,
    private val authProvider: SessionManager
) {

    /*
    ____________________________
    /
    JOB ENDPOINTS
    /___________________________
    */
    suspend fun createJob(
        createJobRequest: CreateJobRequest?
    ): FullJobResponse {
        return client.sendRequest<FullJobResponse, ErrorResponse, CreateJob>(HttpMethod.Post) { query ->
            addSessionHeader(authProvider)

            // A null request is sent as empty content
            setBody(createJobRequest)
            buildQuery(CreateJob())
        }
    }

    suspend fun getBasicJob(
        jobID: String
    ): BasicJobResponse {
        // This method and searchJobs call addSessionHeaderSafely, while the other job endpoints
        // call addSessionHeader.
        return client.sendRequest<BasicJobResponse, ErrorResponse, GetBasicJobRequest>(HttpMethod.Get) { query ->
            addSessionHeaderSafely(authProvider)
            buildQuery(GetBasicJobRequest(JobIdRequest(jobID)))
        }
    }

    suspend fun getFullJob(
        jobID: String
    ): FullJobResponse {
        return client.sendRequest<FullJobResponse, ErrorResponse, GetFullJobRequest>(HttpMethod.Get) { query ->
            addSessionHeader(authProvider)
            buildQuery(GetFullJobRequest(JobIdRequest(jobID)))
        }
    }

    suspend fun searchJobs(
        jobCategories: ArrayList<String>?,
        jobTypes: ArrayList<String>?,
        timeConstraintFilter: TimeConstraintFilter?,
        applicationStartTime: Long?,
        applicationEndTime: Long?,
        jobApplicationStatus: Long?,
        experience: Long?,
        age: Double?,
        dis: Double?,
        gender: GenderPreference?,
        radius: Float?,
        pageID: Int?,
        pageSize: PageSize?
    ): PaginationResponse<BasicJobResponse> {
        return client.sendRequest<PaginationResponse<BasicJobResponse>, ErrorResponse, GetJobList>(HttpMethod.Get) { query ->
            addSessionHeaderSafely(authProvider)
            // Caller arguments are renamed on their way into GetJobList: applicationStartTime
            // becomes date, applicationEndTime becomes endDate, jobApplicationStatus becomes
            // freePlaces, experience becomes previousExperience and gender becomes
            // genderPreference. If pageID and pageSize are both null, the query asks for page 1
            // with the value of PageSize.TWENTY_FIVE. A caller passing pageID = 3 keeps page 3.
            buildQuery(
                GetJobList(
                    categories = jobCategories,
                    types = jobTypes,
                    timeConstraintFilter = timeConstraintFilter,
                    date = applicationStartTime,
                    endDate = applicationEndTime,
                    freePlaces = jobApplicationStatus,
                    previousExperience = experience,
                    age = age,
                    dis = dis,
                    genderPreference = gender,
                    radius = radius,
                    pageID = pageID ?: 1,
                    pageSize = (pageSize ?: PageSize.TWENTY_FIVE).value
                )
            )
        }
    }

    suspend fun applyToJob(
        jobID: String
    ) {
        // The application is posted to the job's apply path and returns no body.
        return client.sendRequest<Unit, ErrorResponse, DeleteJobRequest>(HttpMethod.Post) { query ->
            addSessionHeader(authProvider)
            buildQuery(DeleteJobRequest(JobIdRequest(jobID)))
        }
    }

    suspend fun acceptApplication(
        jobID: String,
        applicantID: String
    ) {
        // With Unit as the response type, the caller gets nothing back on success.
        return client.sendRequest<Unit, ErrorResponse, Accept>(HttpMethod.Post) { query ->
            addSessionHeader(authProvider)
            // The applicant is addressed through a JobApplicationList built from the job id alone,
            // with status and both paging fields set to null. denyApplication uses the same
            // nesting.
            buildQuery(Accept(JobApplicationUserIdRequest(JobApplicationList(JobIdRequest(jobID), null, null, null), applicantID)))
        }
    }

    suspend fun inviteToJob(
        jobID: String,
        userID: String?
    ) {
        return client.sendRequest<Unit, ErrorResponse, InviteToJobId>(HttpMethod.Post) { query ->
            addSessionHeader(authProvider)

            // The !! throws NullPointerException inside the request block when userID is null, so
            // buildQuery never runs for that call.
            buildQuery(InviteToJobId(JobIdRequest(jobID), userID!!))
        }
    }

    suspend fun denyApplication(
        jobID: String,
        userID: String
    ) {
        return client.sendRequest<Unit, ErrorResponse, DenyUserIdRequest>(HttpMethod.Post) { query ->
            addSessionHeader(authProvider)

            // Built with the same nesting as acceptApplication, but wrapped in DenyUserIdRequest
            // instead of Accept.
            buildQuery(DenyUserIdRequest(JobApplicationUserIdRequest(JobApplicationList(JobIdRequest(jobID), null, null, null), userID)))
        }
    }

    suspend fun getJobApplicants(
        jobID: String,
        jobApplicationStatus: JobApplicationStatus?,
        pageID: Int?,
        pageSize: PageSize?
    ): PaginationResponse<ExtendedUserResponse> {
        return client.sendRequest<PaginationResponse<ExtendedUserResponse>, ErrorResponse, JobApplicationList>(HttpMethod.Get) { query ->
            addSessionHeader(authProvider)

            // Paging defaults match searchJobs: page 1 and PageSize.TWENTY_FIVE when the caller
            // passes null. A null jobApplicationStatus is passed through unchanged.
            buildQuery(
                JobApplicationList(
                    request = JobIdRequest(jobID),
                    status = jobApplicationStatus,
                    pageID = pageID ?: 1,
                    pageSize = (pageSize ?: PageSize.TWENTY_FIVE).value
                )
            )
        }
    }

    suspend fun getJobApplicantList(
        jobID: String
    ): List<ExtendedUserResponse> {
        // Unlike getJobApplicants, this returns a plain List and takes no status filter or paging
        // arguments.
        return client.sendRequest<List<ExtendedUserResponse>, ErrorResponse, JobApplicantListRequest>(HttpMethod.Get) { query ->
            addSessionHeader(authProvider)

            buildQuery(
                JobApplicantListRequest(JobIdRequest(jobID))
            )
        }
    }

    suspend fun getJobAction(jobID: String): JobAction {
        // The response body is decoded straight into a JobAction value for the given job.
        return client.sendRequest<JobAction, ErrorResponse, GetJobActionRequest>(HttpMethod.Get) { query ->
            addSessionHeader(authProvider)

            buildQuery(
                GetJobActionRequest(
                    JobIdRequest(jobID)
                )
            )
        }
    }

    /*
    ____________________________
    /
    OTHER-ENDPOINTS
    /___________________________
    */
    suspend fun getJobCategories(): List<String> {
        // No session header is added here, unlike every other method in this class. The category
        // list comes from the GetAreaList resource.
        return client.sendRequest<List<String>, ErrorResponse, GetAreaList>(HttpMethod.Get) { query ->
            buildQuery(GetAreaList())
        }
    }
}
