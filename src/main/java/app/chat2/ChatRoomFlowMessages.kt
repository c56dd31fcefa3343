/*
 * Wraps the chat data constructors in same-named functions that take ChatRoomFlow's parameter
 * names and pass each value to the matching property by name. The message builders also wrap the
 * epoch-millisecond time in a MessageDate. The wrappers hold no state, so they can be called in
 * any order. A message item needs a MessageInfo and a MessageSenderInfo built first by the
 * wrappers at the top.
 */
package app.chat2

import app.chat.data.ActionMessageActions
import app.chat.data.CancelServiceOrder
import app.chat.data.CompleteJob
import app.chat.data.CompleteServiceOrder
import app.chat.data.FinalizeJob
import app.chat.data.FinalizeJobDetailsData
import app.chat.data.MessageDate
import app.chat.data.MessageInfo
import app.chat.data.MessageSenderInfo
import app.chat.data.ProposeServiceOrder
import app.chat.data.ProposeServiceOrderData
import app.chat.data.StartJob
import app.chat.data.Text

// ChatRoomFlow builds its message items under these names: the room's variant id, the server's message
// id and formatted time, the sender's display name and avatar, the creation time in epoch milliseconds
// and the header text.

internal fun MessageInfo(variantId: String, serverId: Int, formattedTime: String) =
    MessageInfo(messageId = serverId, jobId = variantId, time = formattedTime)

/**
 * A null avatarUrl is passed through unchanged as senderImage.
 */
internal fun MessageSenderInfo(senderId: String, displayName: String, avatarUrl: String?) =
    MessageSenderInfo(senderId = senderId, senderName = displayName, senderImage = avatarUrl)

/**
 * text becomes the status message and may be null. isActionsVisible sets cancelButtonEnabled;
 * there is no separate visibility flag.
 */
internal fun ActionMessageActions(text: String?, isAcceptClickEnabled: Boolean, isDeclineClickEnabled: Boolean, isActionsVisible: Boolean) =
    ActionMessageActions(
        statusMessage = text,
        acceptButtonEnabled = isAcceptClickEnabled,
        declineButtonEnabled = isDeclineClickEnabled,
        cancelButtonEnabled = isActionsVisible
    )

/**
 * The parameter is spelled lattitude and feeds latitude. The timeslot here is a Double, while the
 * service order data takes a Long.
 */
internal fun FinalizeJobDetailsData(
    description: String,
    lattitude: Float,
    longitude: Float,
    timeslotDateTime: Double,
    salaryAmount: Double,
    salaryCurrency: String
) = FinalizeJobDetailsData(
    message = description,
    latitude = lattitude,
    longitude = longitude,
    timeslot = timeslotDateTime,
    salary = salaryAmount,
    salaryCurrency = salaryCurrency
)

/**
 * jobId is stored as chatRoomId. Longitude comes before latitude in the parameter list, so
 * positional callers must pass them in that order.
 */
internal fun ProposeServiceOrderData(jobId: String, timeslotDateTime: Long, salaryNumeric: Double, longitude: Float, latitude: Float) =
    ProposeServiceOrderData(chatRoomId = jobId, timeslot = timeslotDateTime, price = salaryNumeric, longitude = longitude, latitude = latitude)

/**
 * createdAtMillis is wrapped in a MessageDate, as in every builder below; each builder then calls
 * the class constructor positionally.
 */
internal fun Text(info: MessageInfo, sender: MessageSenderInfo, createdAtMillis: Long, text: String) =
    Text(info, sender, MessageDate(createdAtMillis), text)

internal fun StartJob(info: MessageInfo, sender: MessageSenderInfo, createdAtMillis: Long, text: String, actions: ActionMessageActions) =
    StartJob(info, sender, MessageDate(createdAtMillis), text, actions)

internal fun CompleteJob(info: MessageInfo, sender: MessageSenderInfo, createdAtMillis: Long, text: String, actions: ActionMessageActions) =
    CompleteJob(info, sender, MessageDate(createdAtMillis), text, actions)

internal fun CompleteServiceOrder(info: MessageInfo, sender: MessageSenderInfo, createdAtMillis: Long, text: String, actions: ActionMessageActions) =
    CompleteServiceOrder(info, sender, MessageDate(createdAtMillis), text, actions)

internal fun CancelServiceOrder(info: MessageInfo, sender: MessageSenderInfo, createdAtMillis: Long, text: String, actions: ActionMessageActions) =
    CancelServiceOrder(info, sender, MessageDate(createdAtMillis), text, actions)

/**
 * Unlike the simpler builders, this one also takes the job details from the FinalizeJobDetailsData
 * wrapper above.
 */
internal fun FinalizeJob(
    info: MessageInfo,
    sender: MessageSenderInfo,
    createdAtMillis: Long,
    text: String,
    actions: ActionMessageActions,
    finalizeJobDetails: FinalizeJobDetailsData
) = FinalizeJob(info, sender, MessageDate(createdAtMillis), text, actions, finalizeJobDetails)

/**
 * data comes from the ProposeServiceOrderData wrapper above.
 */
internal fun ProposeServiceOrder(
    info: MessageInfo,
    sender: MessageSenderInfo,
    createdAtMillis: Long,
    text: String,
    actions: ActionMessageActions,
    data: ProposeServiceOrderData
) = ProposeServiceOrder(info, sender, MessageDate(createdAtMillis), text, actions, data)
