/*
 * Serializable paging metadata in which only nextPage and previousPage may be null.
 */
package ai.ixrerio.common.api.models.common

import kotlinx.serialization.Serializable

@Serializable
data class Pagination(

    val totalRecords: Long,

    val currentPage: Int,

    val totalPages: Int,

    val nextPage: Int?,

    val previousPage: Int?
)
