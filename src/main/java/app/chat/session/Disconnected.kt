/*
 * Marks a disconnect as a ChatRoomEvent, carrying a Throwable that may be null.
 */
package app.chat.session

data class Disconnected(
    val exception: Throwable?,
) : ChatRoomEvent()
