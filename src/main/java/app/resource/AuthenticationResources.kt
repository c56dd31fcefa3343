/*
 * Describes the authentication endpoints as a tree of resource classes. Each request holds its
 * parent, and every parent chain ends at the AuthenticationResource root. Each class has a default
 * parent, so a request can be built with no arguments. Its secondary constructor ignores the seen
 * argument and turns a null parent into that same default.
 */
package app.resource

import kotlinx.serialization.Serializable

// AuthenticationResource > Api > Login > {Apple, EmailAndPassword, Facebook, Google}; Api > {Logout, Register,
// RequestPasswordReset}. The secondary constructors are the ones the serializers call.

@Serializable(with = ApiSerializer::class)
data class Api(val parent: AuthenticationResource = AuthenticationResource()) {
    /**
     * All root instances compare equal, so the fallback root built here equals any root that was
     * passed in.
     */
    constructor(seen1: Int, parent: AuthenticationResource?) : this(parent ?: AuthenticationResource())
}

@Serializable(with = LoginSerializer::class)
data class Login(val parent: Api = Api()) {
    constructor(seen1: Int, parent: Api?) : this(parent ?: Api())
}

@Serializable(with = AppleLoginSerializer::class)
data class AppleLoginRequest(val parent: Login = Login()) {
    constructor(seenMask: Int, resource: Login?) : this(resource ?: Login())
}

@Serializable(with = EmailAndPasswordLoginSerializer::class)
data class EmailAndPasswordLoginRequest(val parent: Login = Login()) {
    constructor(seenMask: Int, resource: Login?) : this(resource ?: Login())
}

@Serializable(with = FacebookLoginSerializer::class)
data class FacebookLoginRequest(val parent: Login = Login()) {
    constructor(seenMask: Int, resource: Login?) : this(resource ?: Login())
}

@Serializable(with = GoogleLoginSerializer::class)
data class GoogleLoginRequest(val parent: Login = Login()) {
    constructor(seenMask: Int, resource: Login?) : this(resource ?: Login())
}

@Serializable(with = LogoutSerializer::class)
data class LogoutRequest(val parent: Api = Api()) {
    constructor(seenMask: Int, resource: Api?) : this(resource ?: Api())
}

@Serializable(with = RegisterSerializer::class)
data class Register(val parent: Api = Api()) {
    constructor(seen0: Int, parent: Api?) : this(parent ?: Api())
}

@Serializable(with = RequestPasswordResetSerializer::class)
data class RequestPasswordReset(val parent: Api = Api()) {
    constructor(seen0: Int, parent: Api?) : this(parent ?: Api())
}

/**
 * RegisterRequest and CheckEmailRequest are only other names for their classes, and each shares
 * its class's constructors and serializer.
 */
typealias RegisterRequest = Register
typealias CheckEmailRequest = RequestPasswordReset
