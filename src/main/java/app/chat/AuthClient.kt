/*
 * Sends sign-in, registration, email-check and logout calls to resource routes built from a
 * serializer and an empty resource object. Every method builds a fresh client scope and request
 * builder. It fills in the route, attaches a typed body where there is one, builds the statement
 * from context_, and executes it. The login and register calls hand the response to the shared
 * SessionManager before looking at the status. When p_2.A(status) is false, the body is decoded as
 * ErrorResponse, mapped through ErrorMapper, passed to y_2.y and thrown; otherwise the body is
 * read as Unit and logged. Logout sends the session headers, does not inspect the reply, and then
 * deletes two keys from the session's preferences store.
 */
@file:OptIn(ExperimentalStdlibApi::class, io.ktor.utils.io.InternalAPI::class)

package app.chat

import ai.ixrerio.common.api.models.common.ErrorResponse
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithAppleRequest
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithEmailAndPasswordRequest
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithFacebookRequest
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithGoogleRequest
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.common.exception.FushaiException
import androidx.fragment.app.y_2
import app.client.createClientScope
import io.ktor.client.utils.EmptyContent
import app.logging.Loggers
import app.logging.logInfo
import app.network.ClientScope
import app.network.HttpConfig
import app.network.HttpMethod
import app.network.HttpRequestBuilder
import app.network.SessionManager
import app.network.UriBuilder
import app.prefs.SharedPrefsStore
import app.reflect.typeInfoOf
import app.resource.AppleLoginRequest
import app.resource.AppleLoginSerializer
import app.resource.CheckEmailRequest
import app.resource.EmailAndPasswordLoginRequest
import app.resource.EmailAndPasswordLoginSerializer
import app.resource.FacebookLoginRequest
import app.resource.FacebookLoginSerializer
import app.resource.GoogleLoginRequest
import app.resource.GoogleLoginSerializer
import app.resource.LogoutRequest
import app.resource.LogoutSerializer
import app.resource.RegisterRequest
import app.resource.RegisterSerializer
import app.resource.RequestPasswordResetSerializer
import app.routing.buildResourceUrl
import app.session.addSessionHeaders
import com.google.common.util.concurrent.p_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Holds only the config and the session manager, both shared by every call; no request state
 * survives between calls, so the methods can be invoked in any order.
 */
public class AuthClient(
  context: HttpConfig,
  session: SessionManager,
) {
  /**
   * Source of the per-call client scope, and also passed into each statement, so every request
   * uses this configuration.
   */
  private val context_: HttpConfig = context

  /**
   * Receives the session id from login and register responses, supplies headers for logout, and
   * owns the store that logout clears.
   */
  private val session: SessionManager = session

  public suspend fun loginWithApple(request: LoginWithAppleRequest) {
    // A new scope per call; only its format is used here, to render the route.
    val clientScope: ClientScope = context_.createClientScope()
    val httpRequestBuilder: HttpRequestBuilder = HttpRequestBuilder()
    httpRequestBuilder.apply {
     val uriBuilder1: UriBuilder = httpRequestBuilder.uriBuilder
    // The route comes from the serializer and an empty AppleLoginRequest resource, so the
    // credentials travel in the body rather than in the URL.
    buildResourceUrl(clientScope.format, AppleLoginSerializer, AppleLoginRequest(), uriBuilder1)
    }
    httpRequestBuilder.apply {
      // an absent body is sent as empty content
      body = request ?: EmptyContent
      val type = typeOf<LoginWithAppleRequest>()
      // The type info is taken from typeOf, so the body is described by its declared type, not by
      // its runtime class.
      setBodyType(LoginWithAppleRequest::class, type.javaType, type, httpRequestBuilder)
    }
    // The same builder is passed twice, together with context_, and the method is fixed to POST.
    val statement = y_2.t(httpRequestBuilder, HttpMethod.Post, httpRequestBuilder, context_)
    val response = statement.execute()
    // This runs before the status is examined, so an error response also reaches the
    // SessionManager; moving it below the check would change that.
    session.storeSessionId(response)
    val status = response.status
    if (!p_2.A(status)) {
      // decode the error body and rethrow it as a FushaiException
      val errorType = typeOf<ErrorResponse>()
      // The error body is read only inside this branch; the cast throws ClassCastException if the
      // reader returns anything other than an ErrorResponse.
      val errorResponse = response.call.readBody(typeInfoOf(errorType.javaType, ErrorResponse::class, errorType)) as ErrorResponse
      // The response headers go to the mapper along with the status and the decoded error, so the
      // exception can depend on all three.
      val exception: FushaiException = ErrorMapper.toFushaiException(status, ErrorMapper.toFushaiError(errorResponse), response.headers)
      // y_2.y receives the status and the finished exception before the throw, with the network
      // logger and ErrorMapper as the class argument.
      y_2.y(status, exception, Loggers.network, ErrorMapper::class, null)
      // Callers see only this FushaiException; the ErrorResponse itself is not returned.
      throw exception
    }
    val unitType = typeOf<Unit>()
    // Reading the body as Unit consumes it, and the result is always Unit, so the log line shows
    // the status followed by kotlin.Unit.
    val result: Unit = response.call.readBody(typeInfoOf(unitType.javaType, Unit::class, unitType)) as Unit
    logInfo(Loggers.network, ErrorMapper::class) { "loginWithApple: $status $result" }
  }

  /**
   * Follows loginWithApple step for step, with the email-and-password serializer and resource for
   * the route and LoginWithEmailAndPasswordRequest as the typed body.
   */
  public suspend fun loginWithEmailAndPassword(request: LoginWithEmailAndPasswordRequest) {
    val clientScope: ClientScope = context_.createClientScope()
    val httpRequestBuilder: HttpRequestBuilder = HttpRequestBuilder()
    httpRequestBuilder.apply {
     val uriBuilder1: UriBuilder = httpRequestBuilder.uriBuilder
    buildResourceUrl(clientScope.format, EmailAndPasswordLoginSerializer, EmailAndPasswordLoginRequest(), uriBuilder1)
    }
    httpRequestBuilder.apply {
      body = request ?: EmptyContent
      val type = typeOf<LoginWithEmailAndPasswordRequest>()
      setBodyType(LoginWithEmailAndPasswordRequest::class, type.javaType, type, httpRequestBuilder)
    }
    val statement = y_2.t(httpRequestBuilder, HttpMethod.Post, httpRequestBuilder, context_)
    val response = statement.execute()
    // As in the other logins, the response reaches the session manager before the status decides
    // between throwing and logging.
    session.storeSessionId(response)
    val status = response.status
    if (!p_2.A(status)) {
      val errorType = typeOf<ErrorResponse>()
      val errorResponse = response.call.readBody(typeInfoOf(errorType.javaType, ErrorResponse::class, errorType)) as ErrorResponse
      val exception: FushaiException = ErrorMapper.toFushaiException(status, ErrorMapper.toFushaiError(errorResponse), response.headers)
      y_2.y(status, exception, Loggers.network, ErrorMapper::class, null)
      throw exception
    }
    val unitType = typeOf<Unit>()
    val result: Unit = response.call.readBody(typeInfoOf(unitType.javaType, Unit::class, unitType)) as Unit
    logInfo(Loggers.network, ErrorMapper::class) { "loginWithEmailAndPassword: $status $result" }
  }

  /**
   * Follows the same route, body, execute, store, check and log sequence, using the Facebook
   * serializer and request type.
   */
  public suspend fun loginWithFacebook(request: LoginWithFacebookRequest) {
    val clientScope: ClientScope = context_.createClientScope()
    val httpRequestBuilder: HttpRequestBuilder = HttpRequestBuilder()
    httpRequestBuilder.apply {
     val uriBuilder1: UriBuilder = httpRequestBuilder.uriBuilder
    buildResourceUrl(clientScope.format, FacebookLoginSerializer, FacebookLoginRequest(), uriBuilder1)
    }
    httpRequestBuilder.apply {
      body = request ?: EmptyContent
      val type = typeOf<LoginWithFacebookRequest>()
      setBodyType(LoginWithFacebookRequest::class, type.javaType, type, httpRequestBuilder)
    }
    val statement = y_2.t(httpRequestBuilder, HttpMethod.Post, httpRequestBuilder, context_)
    val response = statement.execute()
    session.storeSessionId(response)
    val status = response.status
    if (!p_2.A(status)) {
      val errorType = typeOf<ErrorResponse>()
      val errorResponse = response.call.readBody(typeInfoOf(errorType.javaType, ErrorResponse::class, errorType)) as ErrorResponse
      val exception: FushaiException = ErrorMapper.toFushaiException(status, ErrorMapper.toFushaiError(errorResponse), response.headers)
      y_2.y(status, exception, Loggers.network, ErrorMapper::class, null)
      throw exception
    }
    val unitType = typeOf<Unit>()
    val result: Unit = response.call.readBody(typeInfoOf(unitType.javaType, Unit::class, unitType)) as Unit
    logInfo(Loggers.network, ErrorMapper::class) { "loginWithFacebook: $status $result" }
  }

  /**
   * Follows the same sequence again, using the Google serializer and request type.
   */
  public suspend fun loginWithGoogle(request: LoginWithGoogleRequest) {
    val clientScope: ClientScope = context_.createClientScope()
    val httpRequestBuilder: HttpRequestBuilder = HttpRequestBuilder()
    httpRequestBuilder.apply {
     val uriBuilder1: UriBuilder = httpRequestBuilder.uriBuilder
    buildResourceUrl(clientScope.format, GoogleLoginSerializer, GoogleLoginRequest(), uriBuilder1)
    }
    httpRequestBuilder.apply {
      body = request ?: EmptyContent
      val type = typeOf<LoginWithGoogleRequest>()
      setBodyType(LoginWithGoogleRequest::class, type.javaType, type, httpRequestBuilder)
    }
    val statement = y_2.t(httpRequestBuilder, HttpMethod.Post, httpRequestBuilder, context_)
    val response = statement.execute()
    session.storeSessionId(response)
    val status = response.status
    if (!p_2.A(status)) {
      val errorType = typeOf<ErrorResponse>()
      val errorResponse = response.call.readBody(typeInfoOf(errorType.javaType, ErrorResponse::class, errorType)) as ErrorResponse
      val exception: FushaiException = ErrorMapper.toFushaiException(status, ErrorMapper.toFushaiError(errorResponse), response.headers)
      y_2.y(status, exception, Loggers.network, ErrorMapper::class, null)
      throw exception
    }
    val unitType = typeOf<Unit>()
    val result: Unit = response.call.readBody(typeInfoOf(unitType.javaType, Unit::class, unitType)) as Unit
    logInfo(Loggers.network, ErrorMapper::class) { "loginWithGoogle: $status $result" }
  }

  /**
   * Sends a GET with no body and never reads the status, so a failing reply still leads to the
   * local keys being cleared. If execute throws, they are left in place.
   */
  public suspend fun logout() {
    val clientScope: ClientScope = context_.createClientScope()
    val httpRequestBuilder: HttpRequestBuilder = HttpRequestBuilder()
    httpRequestBuilder.apply {
     val uriBuilder1: UriBuilder = httpRequestBuilder.uriBuilder
    buildResourceUrl(clientScope.format, LogoutSerializer, LogoutRequest(), uriBuilder1)
    }
    // Added after the route is built and before the statement exists, so the stored session
    // travels with the logout request.
    addSessionHeaders(httpRequestBuilder, session)
    val statement = y_2.t(httpRequestBuilder, HttpMethod.Get, httpRequestBuilder, context_)
    statement.execute()
    // forget the stored session locally
    val store = session.store as SharedPrefsStore
    // Only these two keys are deleted, in this order; any other keys in the store stay untouched.
    store.removeString("Session-Id")
    store.removeString("UserId")
  }

  /**
   * Unlike the other calls, this one sends no body and does not pass the response to the session
   * manager. The email is its only input, sent as a query parameter on a POST.
   */
  public suspend fun checkEmail(email: String) {
    val clientScope: ClientScope = context_.createClientScope()
    val httpRequestBuilder: HttpRequestBuilder = HttpRequestBuilder()
    httpRequestBuilder.apply {
     val uriBuilder1: UriBuilder = httpRequestBuilder.uriBuilder
    // The route uses RequestPasswordResetSerializer with an empty CheckEmailRequest resource.
    buildResourceUrl(clientScope.format, RequestPasswordResetSerializer, CheckEmailRequest(), uriBuilder1)
    uriBuilder1.parameters.append("email", email)
    }
    val statement = y_2.t(httpRequestBuilder, HttpMethod.Post, httpRequestBuilder, context_)
    val response = statement.execute()
    val status = response.status
    // Error handling matches the login methods: decode ErrorResponse, map it, pass it to y_2.y,
    // throw.
    if (!p_2.A(status)) {
      val errorType = typeOf<ErrorResponse>()
      val errorResponse = response.call.readBody(typeInfoOf(errorType.javaType, ErrorResponse::class, errorType)) as ErrorResponse
      val exception: FushaiException = ErrorMapper.toFushaiException(status, ErrorMapper.toFushaiError(errorResponse), response.headers)
      y_2.y(status, exception, Loggers.network, ErrorMapper::class, null)
      throw exception
    }
    val unitType = typeOf<Unit>()
    val result: Unit = response.call.readBody(typeInfoOf(unitType.javaType, Unit::class, unitType)) as Unit
    logInfo(Loggers.network, ErrorMapper::class) { "checkEmail: $status $result" }
  }

  /**
   * Follows the login sequence with RegisterSerializer and a RegisterUserRequest body, so a
   * registration response also reaches storeSessionId before its status is checked.
   */
  public suspend fun registerUser(request: RegisterUserRequest) {
    val clientScope: ClientScope = context_.createClientScope()
    val httpRequestBuilder: HttpRequestBuilder = HttpRequestBuilder()
    httpRequestBuilder.apply {
     val uriBuilder1: UriBuilder = httpRequestBuilder.uriBuilder
    buildResourceUrl(clientScope.format, RegisterSerializer, RegisterRequest(), uriBuilder1)
    }
    httpRequestBuilder.apply {
      body = request ?: EmptyContent
      val type = typeOf<RegisterUserRequest>()
      setBodyType(RegisterUserRequest::class, type.javaType, type, httpRequestBuilder)
    }
    val statement = y_2.t(httpRequestBuilder, HttpMethod.Post, httpRequestBuilder, context_)
    val response = statement.execute()
    session.storeSessionId(response)
    val status = response.status
    if (!p_2.A(status)) {
      val errorType = typeOf<ErrorResponse>()
      val errorResponse = response.call.readBody(typeInfoOf(errorType.javaType, ErrorResponse::class, errorType)) as ErrorResponse
      val exception: FushaiException = ErrorMapper.toFushaiException(status, ErrorMapper.toFushaiError(errorResponse), response.headers)
      y_2.y(status, exception, Loggers.network, ErrorMapper::class, null)
      throw exception
    }
    val unitType = typeOf<Unit>()
    val result: Unit = response.call.readBody(typeInfoOf(unitType.javaType, Unit::class, unitType)) as Unit
    logInfo(Loggers.network, ErrorMapper::class) { "registerUser: $status $result" }
  }
}
