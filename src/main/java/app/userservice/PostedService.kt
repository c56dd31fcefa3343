/*
 * Entry for a posted service in the item list, with prices held as strings and maxPrice optional.
 */
package app.userservice

import ai.ixrerio.common.enums.ServiceStatus

data class PostedService(
    override val id: String,
    val title: String,
    val status: ServiceStatus,
    val imageUrl: String,
    val minPrice: String,
    val maxPrice: String?,
) : JobApplicationItem()
