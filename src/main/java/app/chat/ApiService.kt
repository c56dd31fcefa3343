/*
 * Wraps backend HTTP endpoints in suspend functions. Each one builds a typed Ktor resource, sends
 * it through the shared HttpClient with a session header added in the request block, and passes
 * the raw response to ErrorMapper.handleResponse with the expected body type. The session store is
 * shared state: getUserData writes the "UserId" key that registerDeviceToken later reads, so a
 * device token can be registered only after a user ID has been stored. The paged calls share one
 * pattern in which a null page or size falls back to the default values.
 */
package app.chat

import ai.ixrerio.common.api.models.common.PaginationResponse
import ai.ixrerio.common.api.models.consumer.job.CreatedJobResponse
import ai.ixrerio.common.api.models.consumer.job.JobApplicationWithBasicJobResponse
import ai.ixrerio.common.api.models.consumer.service.CreatedServiceResponse
import ai.ixrerio.common.api.models.consumer.service.ServiceOrderResponse
import ai.ixrerio.common.api.models.consumer.user.BasicUserResponse
import ai.ixrerio.common.api.models.consumer.user.DeviceTokenRequest
import ai.ixrerio.common.api.models.consumer.user.ProfileResponse
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.ServiceOrderStatus
import ai.ixrerio.common.exception.impl.LoginRequiredException
import app.network.SessionManager
import app.prefs.SharedPrefsStore
import app.resource.DeviceToken
import app.resource.GetProfileRequest
import app.resource.GetUserDataRequest
import app.resource.PutProfileRequest2
import app.resource.RequestEmailVerificationRequest
import app.resource.UserIdRequest
import io.ktor.client.HttpClient
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.plugins.resources.put
import io.ktor.client.request.setBody

class ApiService(
    private val client: HttpClient,
    private val session: SessionManager,
) {

    // ─── Auth / Profile ────────────────────────────────────────────────────

    /**
     * Registers a device token for the user whose ID is stored in the session.
     */
    suspend fun registerDeviceToken(token: String) {
        // The ID comes from the "UserId" key that getUserData stores; if that key is absent,
        // LoginRequiredException is thrown and no request is sent.
        val userId = (session.store as SharedPrefsStore).getString("UserId")
            ?: throw LoginRequiredException()

        // The PUT targets the user-scoped DeviceToken resource, and the token itself travels in
        // the body rather than in the path.
        val response = client.put(
            DeviceToken(
                req = UserIdRequest(userId),
            )
        ) {
            session.addSessionHeader(this)
            setBody(DeviceTokenRequest(token = token))
        }
        // Unit as the type argument means no response body is decoded or returned to the caller.
        ErrorMapper.handleResponse<Unit>(response)
    }

    // ─── User ──────────────────────────────────────────────────────────────

    suspend fun getProfile(userId: String): ProfileResponse {
        // The target user goes into the resource path through UserIdRequest, so the caller can ask
        // for any user's profile while still sending its own session header.
        val response = client.get(GetProfileRequest(req = UserIdRequest(userId))) {
            session.addSessionHeader(this)
        }
        return ErrorMapper.handleResponse<ProfileResponse>(response)
    }

    suspend fun getUserData(): UserDataResponse {
        val response = client.get(GetUserDataRequest()) {
            session.addSessionHeader(this)
        }
        // The ID is written only once handleResponse has returned a decoded result, and that
        // stored value is what lets registerDeviceToken find the current user later.
        val userData = ErrorMapper.handleResponse<UserDataResponse>(response)
        (session.store as SharedPrefsStore).putString("UserId", userData.userId)
        return userData
    }

    suspend fun getBasicUser(userId: String): BasicUserResponse {
        val response = client.get(
            app.resource.GetBasicData(
                req = UserIdRequest(userId)
            )
        ) {
            // This call alone uses addSessionHeaderSafely; every other call here uses
            // addSessionHeader.
            session.addSessionHeaderSafely(this)
        }
        return ErrorMapper.handleResponse<BasicUserResponse>(response)
    }

    suspend fun updateProfile(
        userId: String,
        request: PutProfileRequest?
    ): ProfileResponse {
        val response = client.put(PutProfileRequest2(req = UserIdRequest(userId))) {
            session.addSessionHeader(this)
            // request is nullable and is passed to setBody as it is.
            setBody(request)
        }
        return ErrorMapper.handleResponse<ProfileResponse>(response)
    }

    // ─── Consumer / Provider Jobs ──────────────────────────────────────────

    suspend fun getCreatedJobs(
        page: Int? = 1,
        size: PageSize? = PageSize.TWENTY_FIVE,
    ): PaginationResponse<CreatedJobResponse> {
        // Explicit nulls are replaced here because Kotlin defaults apply only to omitted
        // arguments: getCreatedJobs(null, null) still requests page 1 with
        // PageSize.TWENTY_FIVE.value.
        val response = client.get(
            app.resource.CreatedJobList(
                page = page ?: 1,
                size = (size ?: PageSize.TWENTY_FIVE).value,
            )
        ) {
            session.addSessionHeader(this)
        }
        return ErrorMapper.handleResponse<PaginationResponse<CreatedJobResponse>>(response)
    }

    suspend fun getCreatedServices(
        page: Int? = 1,
        size: PageSize? = PageSize.TWENTY_FIVE,
    ): PaginationResponse<CreatedServiceResponse> {
        // Uses the same null fallback for page and size as getCreatedJobs.
        val response = client.get(
            app.resource.CreatedServiceList(
                page = page ?: 1,
                size = (size ?: PageSize.TWENTY_FIVE).value,
            )
        ) {
            session.addSessionHeader(this)
        }
        return ErrorMapper.handleResponse<PaginationResponse<CreatedServiceResponse>>(response)
    }

    suspend fun getJobApplications(
        page: Int? = 1,
        size: PageSize? = PageSize.TWENTY_FIVE,
        statusFilter: JobApplicationStatus?,
    ): PaginationResponse<JobApplicationWithBasicJobResponse> {
        // statusFilter has no default, so callers must pass it, even as null. The enum's name is
        // sent as a string, and null leaves the status filter unset.
        val response = client.get(
            app.resource.UserJobApplicationList(
                jobApplicationStatus = statusFilter?.name,
                page                 = page ?: 1,
                size                 = (size ?: PageSize.TWENTY_FIVE).value,
            )
        ) {
            session.addSessionHeader(this)
        }
        return ErrorMapper.handleResponse<PaginationResponse<JobApplicationWithBasicJobResponse>>(response)
    }

    suspend fun getServiceOrders(
        status: ServiceOrderStatus?,
        page: Int? = 1,
        size: PageSize? = PageSize.TWENTY_FIVE,
    ): PaginationResponse<ServiceOrderResponse> {
        // Unlike getJobApplications, this passes the status enum to the resource directly instead
        // of by its name.
        val response = client.get(
            app.resource.ServiceOrderList(
                serviceOrderStatus = status,
                page               = page ?: 1,
                size               = (size ?: PageSize.TWENTY_FIVE).value,
            )
        ) {
            session.addSessionHeader(this)
        }
        return ErrorMapper.handleResponse<PaginationResponse<ServiceOrderResponse>>(response)
    }

    suspend fun requestEmailVerification() {
        // The POST carries no body, so the resource type alone selects the action.
        val response = client.post(RequestEmailVerificationRequest()) {
            session.addSessionHeader(this)
        }
        ErrorMapper.handleResponse<Unit>(response)
    }
}
