package app.format

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The hour and minute a chat message was sent at, in the device's time zone (e.g. "14:05"). */
fun ChatMessageResponse.formatTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(createdAt))
