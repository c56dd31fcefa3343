/*
 * Serializable generic wrapper pairing a list of results with a Pagination value; open, so
 * subclasses may extend it.
 */
package ai.ixrerio.common.api.models.common

import kotlinx.serialization.Serializable

@Serializable
open class PaginationResponse<T>(
    val result: List<T>,
    val pagination: Pagination
)
