package login

// The login flow's step and sign-in providers under the names the flow uses.

typealias LoginStep = authmodel.AuthStep
typealias LoginProvider = authmodel.SignInProvider

// facebook-login's (com.facebook.android:facebook-common 17.0.0) login client and its token step.

typealias LoginMethod = com.facebook.login.LoginMethodHandler
typealias TokenLoginMethod = com.facebook.login.GetTokenLoginMethodHandler
typealias LoginRequest = com.facebook.login.LoginClient.Request
typealias LoginResult = com.facebook.login.LoginClient.Result
typealias ResultCode = com.facebook.login.LoginClient.Result.Code

fun LoginMethod.loginFlow(): com.facebook.login.LoginClient = loginClient

fun TokenLoginMethod.finishLogin(request: LoginRequest, result: android.os.Bundle) = complete(request, result)
