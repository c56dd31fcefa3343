/*
 * Immutable state for one chat room screen. It brings together the room and its service variant,
 * the job status and optional order, the shown profile, the message list and composer text, and
 * which actions are visible.
 */
package app.chat.data

import ai.ixrerio.common.enums.JobStatus
import app.chat.session.MPList
import app.chat3.ServiceVariant
import app.common.ScreenState
import app.common.UiState

data class ChatRoomState(
    val chatRoomId: String,
    val variant: ServiceVariant,
    val variantId: String,
    val variantTitle: String,
    val jobStatus: JobStatus,
    val serviceOrderId: String?,
    val participantNames: MPList<String>,
    val bossId: String,
    val profileId: String,
    val profileImage: String?,
    val profileName: String,
    val messages: MPList<ChatMessage>,
    val currentMessage: String?,
    val actionsVisible: Boolean,
    val availableActions: MPList<ChatActionIndicator>,
    override val screenState: ScreenState,

    ) : UiState
