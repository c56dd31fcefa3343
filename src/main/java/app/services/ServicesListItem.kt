/*
 * Holds one service row's display data: prices kept as strings, plus the poster's image, title and
 * verification status.
 */
package app.services

import ai.ixrerio.common.enums.UserVerificationStatus

/**
 * Callers that omit maxPrice get null, and those that omit posterVerificationStatus get
 * UNVERIFIED.
 */
data class ServicesListItem(
    val id: String,
    val imageUrl: String?,
    val title: String,
    val minPrice: String,
    val maxPrice: String? = null,
    val ordersCompleted: Int?,
    val description: String,
    val posterProfileImage: String,
    val posterTitle: String,
    val posterVerificationStatus: UserVerificationStatus = UserVerificationStatus.UNVERIFIED
)
