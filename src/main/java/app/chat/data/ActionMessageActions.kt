/*
 * Optional status text plus enabled flags for the accept, decline and cancel buttons.
 */
package app.chat.data

data class ActionMessageActions(
    val statusMessage: String?,
    val acceptButtonEnabled: Boolean,
    val declineButtonEnabled: Boolean,
    val cancelButtonEnabled: Boolean,
)
