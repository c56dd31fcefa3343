package auth

// Facebook's access token and its manager (facebook-core 17.0.0) under the names the callers use.

typealias SessionToken = com.facebook.AccessToken
typealias TokenManager = com.facebook.AccessTokenManager
typealias TokenSource = com.facebook.AccessTokenSource

val TokenManager.currentToken: SessionToken? get() = currentAccessToken
