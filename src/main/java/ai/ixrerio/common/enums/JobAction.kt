/*
 * Serializable pair of a job action and an optional chat id.
 */
package ai.ixrerio.common.enums

import kotlinx.serialization.Serializable

@Serializable
data class JobAction (
    val action: JobActions,
    val chatId: String?)
