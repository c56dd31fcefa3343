/*
 * Holds the profile fields of a request body as an immutable value, encoded and decoded with
 * kotlinx.serialization.
 */
package ai.ixrerio.common.api.models.consumer.user

import ai.ixrerio.common.enums.Gender
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs every key, and only displayName and imageIdList may
 * hold null.
 */
@Serializable
data class PutProfileRequest(
    val fullName: String,
    val displayName: String?,
    val description: String,
    val dateOfBirth: Long,
    val phoneNumber: String,
    val hometownId: Int,
    val gender: Gender,
    val tosAgreementAccepted: Boolean,
    val ppAgreementAccepted: Boolean,
    val categoryIdList: List<Int>,
    val imageIdList: List<Int>?
)
