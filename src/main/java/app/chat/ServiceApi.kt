/*
 * Wraps the service endpoints of a remote API as suspend calls that each make one HTTP request.
 * Every method builds a typed resource object from its arguments and sends it through the shared
 * HttpClient using the Ktor resources plugin verbs. It attaches the session header from
 * SessionManager as required, optional, or not at all. On a success status it decodes the typed
 * body, logs it and returns it. On any other status it decodes the body as ErrorResponse, turns it
 * into an exception via ErrorMapper, logs it with logHttpError and throws. The class keeps no
 * state beyond the injected client and session manager, so no call depends on an earlier one.
 */
package app.chat

import app.logging.LogCategory
import app.logging.logHttpError
import app.logging.logMessage
import app.network.addOptionalSessionHeader
import app.network.addSessionHeader
import app.resource.ActivateServiceRequest
import app.resource.CreateServicePath
import app.resource.DeactivateServiceRequest
import app.resource.DeleteServiceRequest
import app.resource.GetBasicServiceRequest
import app.resource.GetFullServiceRequest
import app.resource.GetServiceChatRoomRequest
import app.resource.GetServiceIdsRequest
import app.resource.PatchServicePath
import app.resource.SearchServicesRequest
import app.resource.ServiceId
import app.resource.StartServiceChatRoomRequest
import app.network.SessionManager
import ai.ixrerio.common.api.models.common.ErrorResponse
import ai.ixrerio.common.api.models.common.PaginationResponse
import ai.ixrerio.common.api.models.consumer.service.BasicServiceResponse
import ai.ixrerio.common.api.models.consumer.service.CreateServiceRequest
import ai.ixrerio.common.api.models.consumer.service.FullServiceResponse
import ai.ixrerio.common.api.models.consumer.service.PatchServiceRequest
import ai.ixrerio.common.api.models.consumer.service.ServiceChatRoomResponse
import ai.ixrerio.common.api.models.consumer.service.StartServiceChatRequest
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.PageSize
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.delete
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.patch
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.http.isSuccess

/**
 * Holds only the injected HttpClient and SessionManager; the internal constructor limits creation
 * to this module, while callers elsewhere use the public suspend methods.
 */
public class ServiceApi internal constructor(
    private val client: HttpClient,
    private val auth: SessionManager
) {
  /**
   * Posts an ActivateServiceRequest resource whose path carries the id wrapped in ServiceId; it
   * returns normally on success, so callers learn of a failure only through the thrown exception.
   */
  public suspend fun activateService(serviceId: String): Unit {
    val _request = ActivateServiceRequest(serviceId = ServiceId(serviceId))
    val _response = client.post(_request) {
      // Required session header, unlike getBasicService and searchServices, which attach it
      // through addOptionalSessionHeader.
      addSessionHeader(auth)
    }
    val _status = _response.status
    // isSuccess covers status codes 200 through 299; for example a 204 takes this branch, while a
    // 404 or 500 falls through to the error path below.
    if (_status.isSuccess()) {
      val _body = _response.body<Unit>()
      // Logs the status and decoded body under the API category, tagged with ErrorMapper's class
      // as in every method here.
      logMessage(LogCategory.API, ErrorMapper::class) { "$_status: $_body" }
      return _body
    }
    // Every non-success response is decoded as ErrorResponse with no check of its content, so a
    // body of another shape fails inside this call before ErrorMapper is reached.
    val _errorBody = _response.body<ErrorResponse>()
    val _error = ErrorMapper.toFushaiError(_errorBody)
    // The exception is built from the status and the response headers as well as the mapped error,
    // so all three are available when choosing what to throw.
    val _exception = ErrorMapper.toFushaiException(_status, _error,
        _response.headers)
    // Logged before throwing so the failure is recorded even if the caller swallows the exception;
    // the trailing null is passed the same way in every method.
    logHttpError(_status, _exception, LogCategory.API, ErrorMapper::class, null)
    throw _exception
  }

  /**
   * The body is optional: with the default null, setBody is still called with null, and the
   * server's FullServiceResponse is returned.
   */
  public suspend fun createService(request: CreateServiceRequest? = null): FullServiceResponse {
    val _request = CreateServicePath()
    val _response = client.post(_request) {
      addSessionHeader(auth)
      setBody(request)
    }
    val _status = _response.status
    if (_status.isSuccess()) {
      val _body = _response.body<FullServiceResponse>()
      logMessage(LogCategory.API, ErrorMapper::class) { "$_status: $_body" }
      return _body
    }
    val _errorBody = _response.body<ErrorResponse>()
    val _error = ErrorMapper.toFushaiError(_errorBody)
    val _exception = ErrorMapper.toFushaiException(_status, _error,
        _response.headers)
    logHttpError(_status, _exception, LogCategory.API, ErrorMapper::class, null)
    throw _exception
  }

  /**
   * Same flow as activateService against the deactivate resource; both use POST, and only
   * deleteService uses DELETE.
   */
  public suspend fun deactivateService(serviceId: String): Unit {
    val _request = DeactivateServiceRequest(serviceId = ServiceId(serviceId))
    val _response = client.post(_request) {
      addSessionHeader(auth)
    }
    val _status = _response.status
    if (_status.isSuccess()) {
      val _body = _response.body<Unit>()
      logMessage(LogCategory.API, ErrorMapper::class) { "$_status: $_body" }
      return _body
    }
    val _errorBody = _response.body<ErrorResponse>()
    val _error = ErrorMapper.toFushaiError(_errorBody)
    val _exception = ErrorMapper.toFushaiException(_status, _error,
        _response.headers)
    logHttpError(_status, _exception, LogCategory.API, ErrorMapper::class, null)
    throw _exception
  }

  /**
   * Sends DELETE for the service id and returns nothing on success.
   */
  public suspend fun deleteService(serviceId: String): Unit {
    val _request = DeleteServiceRequest(serviceId = ServiceId(serviceId))
    val _response = client.delete(_request) {
      addSessionHeader(auth)
    }
    val _status = _response.status
    if (_status.isSuccess()) {
      val _body = _response.body<Unit>()
      logMessage(LogCategory.API, ErrorMapper::class) { "$_status: $_body" }
      return _body
    }
    val _errorBody = _response.body<ErrorResponse>()
    val _error = ErrorMapper.toFushaiError(_errorBody)
    val _exception = ErrorMapper.toFushaiException(_status, _error,
        _response.headers)
    logHttpError(_status, _exception, LogCategory.API, ErrorMapper::class, null)
    throw _exception
  }

  /**
   * Sends no session header at all, the only method here that omits it, and decodes the ids as a
   * plain list of strings.
   */
  public suspend fun getServiceIds(): List<String> {
    val _request = GetServiceIdsRequest()
    val _response = client.get(_request)
    val _status = _response.status
    if (_status.isSuccess()) {
      val _body = _response.body<List<String>>()
      logMessage(LogCategory.API, ErrorMapper::class) { "$_status: $_body" }
      return _body
    }
    val _errorBody = _response.body<ErrorResponse>()
    val _error = ErrorMapper.toFushaiError(_errorBody)
    val _exception = ErrorMapper.toFushaiException(_status, _error,
        _response.headers)
    logHttpError(_status, _exception, LogCategory.API, ErrorMapper::class, null)
    throw _exception
  }

  /**
   * Uses addOptionalSessionHeader, whereas getFullService uses addSessionHeader for the same kind
   * of id and returns the larger FullServiceResponse.
   */
  public suspend fun getBasicService(serviceId: String): BasicServiceResponse {
    val _request = GetBasicServiceRequest(serviceId = ServiceId(serviceId))
    val _response = client.get(_request) {
      addOptionalSessionHeader(auth)
    }
    val _status = _response.status
    if (_status.isSuccess()) {
      val _body = _response.body<BasicServiceResponse>()
      logMessage(LogCategory.API, ErrorMapper::class) { "$_status: $_body" }
      return _body
    }
    val _errorBody = _response.body<ErrorResponse>()
    val _error = ErrorMapper.toFushaiError(_errorBody)
    val _exception = ErrorMapper.toFushaiException(_status, _error,
        _response.headers)
    logHttpError(_status, _exception, LogCategory.API, ErrorMapper::class, null)
    throw _exception
  }

  public suspend fun getFullService(serviceId: String): FullServiceResponse {
    val _request = GetFullServiceRequest(serviceId = ServiceId(serviceId))
    val _response = client.get(_request) {
      addSessionHeader(auth)
    }
    val _status = _response.status
    if (_status.isSuccess()) {
      val _body = _response.body<FullServiceResponse>()
      logMessage(LogCategory.API, ErrorMapper::class) { "$_status: $_body" }
      return _body
    }
    val _errorBody = _response.body<ErrorResponse>()
    val _error = ErrorMapper.toFushaiError(_errorBody)
    val _exception = ErrorMapper.toFushaiException(_status, _error,
        _response.headers)
    logHttpError(_status, _exception, LogCategory.API, ErrorMapper::class, null)
    throw _exception
  }

  /**
   * Reads the chat room for a service with the required session header; startServiceChat returns
   * the same response type after posting to its start resource.
   */
  public suspend fun getServiceChatRoom(serviceId: String): ServiceChatRoomResponse {
    val _request = GetServiceChatRoomRequest(serviceId = ServiceId(serviceId))
    val _response = client.get(_request) {
      addSessionHeader(auth)
    }
    val _status = _response.status
    if (_status.isSuccess()) {
      val _body = _response.body<ServiceChatRoomResponse>()
      logMessage(LogCategory.API, ErrorMapper::class) { "$_status: $_body" }
      return _body
    }
    val _errorBody = _response.body<ErrorResponse>()
    val _error = ErrorMapper.toFushaiError(_errorBody)
    val _exception = ErrorMapper.toFushaiException(_status, _error,
        _response.headers)
    logHttpError(_status, _exception, LogCategory.API, ErrorMapper::class, null)
    throw _exception
  }

  /**
   * All filters are nullable and passed through as given; only page and pageSize receive defaults
   * before the request is built.
   */
  public suspend fun searchServices(
    serviceTypes: ArrayList<String>?,
    areaIds: ArrayList<String>?,
    latitude: Double?,
    longitude: Double?,
    genderPreference: GenderPreference?,
    radius: Float?,
    page: Int?,
    pageSize: PageSize?,
  ): PaginationResponse<BasicServiceResponse> {
    // A null page becomes 1 and a null pageSize becomes PageSize.TWENTY_FIVE, and only its value
    // is sent. For example, page = null with pageSize = null requests page 1 with
    // TWENTY_FIVE.value, while page = 3 is passed through unchanged.
    val _request = SearchServicesRequest(serviceTypes, areaIds, latitude, longitude,
        genderPreference, radius, page ?: 1, (pageSize ?: PageSize.TWENTY_FIVE).value)
    val _response = client.get(_request) {
      // Optional session header, matching getBasicService, the other method that returns
      // BasicServiceResponse data.
      addOptionalSessionHeader(auth)
    }
    val _status = _response.status
    if (_status.isSuccess()) {
      val _body = _response.body<PaginationResponse<BasicServiceResponse>>()
      logMessage(LogCategory.API, ErrorMapper::class) { "$_status: $_body" }
      return _body
    }
    val _errorBody = _response.body<ErrorResponse>()
    val _error = ErrorMapper.toFushaiError(_errorBody)
    val _exception = ErrorMapper.toFushaiException(_status, _error,
        _response.headers)
    logHttpError(_status, _exception, LogCategory.API, ErrorMapper::class, null)
    throw _exception
  }

  /**
   * Uses PATCH with the id in the resource path and the optional PatchServiceRequest as the body,
   * returning the FullServiceResponse sent back by the server.
   */
  public suspend fun updateService(serviceId: String, request: PatchServiceRequest? = null):
      FullServiceResponse {
    val _request = PatchServicePath(serviceId = ServiceId(serviceId))
    val _response = client.patch(_request) {
      addSessionHeader(auth)
      setBody(request)
    }
    val _status = _response.status
    if (_status.isSuccess()) {
      val _body = _response.body<FullServiceResponse>()
      logMessage(LogCategory.API, ErrorMapper::class) { "$_status: $_body" }
      return _body
    }
    val _errorBody = _response.body<ErrorResponse>()
    val _error = ErrorMapper.toFushaiError(_errorBody)
    val _exception = ErrorMapper.toFushaiException(_status, _error,
        _response.headers)
    logHttpError(_status, _exception, LogCategory.API, ErrorMapper::class, null)
    throw _exception
  }

  public suspend fun startServiceChat(serviceId: String, providerId: String):
      ServiceChatRoomResponse {
    // The service id goes in the resource path, while providerId travels in the body as
    // StartServiceChatRequest, so the call needs both identifiers even though the path holds only
    // one.
    val _request = StartServiceChatRoomRequest(serviceId = ServiceId(serviceId))
    val _response = client.post(_request) {
      addSessionHeader(auth)
      setBody(StartServiceChatRequest(providerId))
    }
    val _status = _response.status
    if (_status.isSuccess()) {
      val _body = _response.body<ServiceChatRoomResponse>()
      logMessage(LogCategory.API, ErrorMapper::class) { "$_status: $_body" }
      return _body
    }
    val _errorBody = _response.body<ErrorResponse>()
    val _error = ErrorMapper.toFushaiError(_errorBody)
    val _exception = ErrorMapper.toFushaiException(_status, _error,
        _response.headers)
    logHttpError(_status, _exception, LogCategory.API, ErrorMapper::class, null)
    throw _exception
  }
}
