/*
 * Turns an incoming chat message into a posted system notification. buildChatNotification looks up
 * the sender through userRepository and picks a translated body from the message type or chat
 * action. It then gets a per-room channel from channelHelper and passes everything to
 * showNotification. showNotification builds the tap intent and optionally loads a large icon,
 * downloading it on the calling thread when the address is http or https. It then posts the
 * notification under a random id.
 */
package app.fcm.notifications

import ai.ixrerio.android.MainActivity
import ai.ixrerio.android.R
import ai.ixrerio.common.api.models.fcm.message.ChatMessageResponseMessage
import ai.ixrerio.common.enums.ChatActionType
import ai.ixrerio.common.enums.ChatMessageType
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.chat.ApiService
import app.common.CommonUtils
import app.common.ImageSize
import app.i18n.platform.I18nHelper
import org.koin.core.component.KoinComponent
import java.net.URL
import kotlin.random.Random

class ChatNotificationHandler(
    private val context: Context,
    val channelHelper: NotificationChannelFactory,
    private val userRepository: ApiService
) : KoinComponent {

    companion object {
        private val LOG = logger<ChatNotificationHandler>()
    }

    /**
     * Posts a new notification right away. With no uri, tapping opens MainActivity; otherwise it
     * opens whatever handles the uri.
     */
    fun showNotification(
        title: String,
        text: String,
        channel: NotificationChannel,
        iconUrl: String? = null,
        uri: Uri? = null
    ) {
        // Both branches clear the existing task, so tapping starts the target activity in a fresh
        // task instead of on top of the current back stack.
        val notificationIntent = if (uri == null) {
            Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        } else {
            Intent(Intent.ACTION_VIEW, uri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

        // Request code 0 with no update flag: notifications whose intents compare equal share one
        // PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, channel.id).apply {
            setSmallIcon(R.drawable.ic_notification_2)
            setContentTitle(title)
            setContentText(text)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            // Any failure while parsing, downloading or decoding the icon is only logged, and the
            // notification is still posted without a large icon.
            iconUrl?.let {
                try {
                    // Only http and https addresses are fetched over the network. Any other
                    // string, including one with no scheme, is treated as a content uri for an
                    // adaptive bitmap.
                    val icon = if (Uri.parse(iconUrl).scheme in listOf("http", "https")) {
                        // The download is blocking and runs on the calling thread, and use closes
                        // the stream even if decoding throws.
                        IconCompat.createWithBitmap(URL(iconUrl).openStream().use { BitmapFactory.decodeStream(it) })
                    } else {
                        IconCompat.createWithAdaptiveBitmapContentUri(iconUrl)
                    }
                    val largeIcon = icon.toIcon(context)
                    setLargeIcon(largeIcon)
                } catch (e: Exception) {
                    LOG.error(e) { "Failed to load large icon" }
                }
            }
        }

        val notificationManagerCompat = NotificationManagerCompat.from(context)

        try {
            // A random id makes each call a separate notification rather than replacing the
            // previous one for the same room. A SecurityException is printed and swallowed, so the
            // caller never sees a posting failure.
            notificationManagerCompat.notify(Random.nextInt(), builder.build())
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * Suspends on the sender lookup and does not catch its errors, so a failed lookup propagates
     * and no notification is shown. The name falls back from displayName to fullName to "-". For
     * example, a user with no display name but the full name "Ann Lee" yields "Ann Lee".
     */
    suspend fun buildChatNotification(chatMessage: ChatMessageResponseMessage) {
        val user = userRepository.getBasicUser(chatMessage.payload.sentById)
        var friendName = user.displayName ?: user.fullName ?: "-"
        var message = "-"

        // The body stays "-" when a CHAT_ACTION message carries no action or action type, or an
        // action type not listed below.
        when (chatMessage.payload.type) {
            ChatMessageType.TEXT -> {
                message = "${chatMessage.payload.message}"
            }

            ChatMessageType.ATTACHMENT -> {
                message = I18nHelper.translate("common.label.notifications.attachment_message", friendName)
            }

            ChatMessageType.CHAT_ACTION -> {
                chatMessage.payload.action?.chatActionType?.let { chatActionType ->
                    when (chatActionType) {
                        ChatActionType.INDICATE_ARRIVAL -> {
                            message = I18nHelper.translate("common.label.notifications.action_indicated_arrival_message", friendName)
                        }

                        ChatActionType.SHARE_LIVE_LOCATION -> {
                            message = I18nHelper.translate("common.label.notifications.action_share_live_location_message", friendName)
                        }

                        ChatActionType.COMPLETE_JOB -> {
                            message = I18nHelper.translate("common.label.notifications.action_completed_job_message", friendName)
                        }

                        ChatActionType.START_JOB -> {
                            message = I18nHelper.translate("common.label.notifications.action_started_job_message", friendName)
                        }

                        ChatActionType.CANCEL_JOB -> {
                            message = I18nHelper.translate("common.label.notifications.action_cancelled_job_message", friendName)
                        }

                        ChatActionType.FINALIZE_JOB_DETAILS -> {
                            message = I18nHelper.translate("common.label.notifications.action_finalized_job_details_message", friendName)
                        }

                        ChatActionType.SHARE_LOCATION -> {
                            message = I18nHelper.translate("common.label.notifications.action_share_location_message", friendName)
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        // The title and channel texts are translated on every call, so they follow the current
        // locale of I18nHelper.
        val title = I18nHelper.translate("common.label.notifications.message_title", friendName)
        val channelGroupName = I18nHelper.translate("common.label.notification_channel.chat_room_name")
        val channelGroupDescription = I18nHelper.translate("common.label.notification_channel.chat_room_description")

        // One notification channel per chat room
        val channel = channelHelper.createChannel(
            channelGroupName,
            NotificationManager.IMPORTANCE_DEFAULT,
            channelGroupDescription,
            "chat_room_channel_${chatMessage.payload.chatRoomId}"
        )
        // No uri is passed, so tapping a chat notification always opens MainActivity. The sender's
        // profile image is requested at ImageSize.SMALL.
        showNotification(title, message, channel, CommonUtils.buildImageUrl(user.profileImageUrl, ImageSize.SMALL))
    }
}
