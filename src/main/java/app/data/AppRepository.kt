/*
 * Wraps two API clients for the creation flows: categories, towns and image uploads go through
 * apiClient, while user data and basic users go through apiService. Each method is a suspend call
 * that returns its client's result.
 */
package app.data

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.town.TownResponse
import ai.ixrerio.common.api.models.consumer.user.BasicUserResponse
import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import app.chat.ApiClient
import app.chat.ApiService

/** What the creation flows read and upload: categories, towns, the user and images. */
class AppRepository(val apiClient: ApiClient, private val apiService: ApiService) {
    suspend fun getCategories(): List<CategoryResponse> = apiClient.getCategories()

    suspend fun getProvinces(): List<TownResponse> = apiClient.getTowns()

    /**
     * A null bytes is sent as an empty array, so the upload always gets a non-null body.
     */
    suspend fun uploadImage(name: String, bytes: ByteArray?): ImageResponse = apiClient.uploadImage(name, bytes ?: ByteArray(0))

    suspend fun getUserData(): UserDataResponse = apiService.getUserData()

    suspend fun getUser(userId: String): BasicUserResponse = apiService.getBasicUser(userId)
}
