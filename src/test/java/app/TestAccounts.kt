package app

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithEmailAndPasswordRequest
import ai.ixrerio.common.api.models.consumer.authentication.RegisterUserRequest
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import ai.ixrerio.common.enums.Gender
import app.chat.ApiService
import app.chat.AuthClient
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import standin.StandInServer

/**
 * Registers a user through the app's own clients, verifies the e-mail at the stand-in and completes the profile
 * (in [town], working in [category], shown as [displayName] where the app shows one); the user stays signed in. Returns
 * their id.
 */
fun StandInServer.registerWithProfile(name: String, email: String, town: Int, category: CategoryResponse, displayName: String? = null): String = runBlocking {
    val koin = GlobalContext.get()
    runCatching { koin.get<AuthClient>().logout() }
    koin.get<AuthClient>().registerUser(RegisterUserRequest(email, "secret12", "secret12", null, null, null))
    verifyEmail(email)
    val api = koin.get<ApiService>()
    api.updateProfile(api.getUserData().userId,
        PutProfileRequest(name, displayName, "About $name", 0L, "0812", town, Gender.FEMALE, true, true, listOf(category.id), null))
    api.getUserData().userId
}

/** Signs in again as a user registered by [registerWithProfile]. */
fun signIn(email: String) = runBlocking {
    val auth = GlobalContext.get().get<AuthClient>()
    auth.logout()
    auth.loginWithEmailAndPassword(LoginWithEmailAndPasswordRequest(email, "secret12"))
    GlobalContext.get().get<ApiService>().getUserData()
}
