/*
 * Groups the poster's id, image URL, name, verification status and a nullable rating, which may be
 * absent.
 */
package app.service.creation

import ai.ixrerio.common.enums.UserVerificationStatus

data class ServiceCreationUserData(
    val id: String,
    val imageUrl: String,
    val name: String,
    val rating: Float?,
    val verificationStatus: UserVerificationStatus
)
