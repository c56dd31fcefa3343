/*
 * Lists the job actions; serializable so JobAction can carry one.
 */
package ai.ixrerio.common.enums

import kotlinx.serialization.Serializable

@Serializable
enum class JobActions {
    NOTHING,
    WAITING,
    APPLY,
    CHAT_ROOM,
    CHAT_ROOM_LIST
}
