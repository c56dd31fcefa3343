/*
 * Serializable wrapper around one required message string.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
data class SystemMessageResponse(val message: String)
