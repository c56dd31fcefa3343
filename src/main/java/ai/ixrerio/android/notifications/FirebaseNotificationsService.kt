/*
 * Receives push messages and token refreshes. It decodes the "fcmMessage" data entry as JSON into
 * an FcmMessage, then hands the result to a FirebaseServiceConnector on an IO coroutine. Any
 * notification payload is shown separately on the "general" channel. All coroutines share one
 * SupervisorJob, so a failing child does not cancel its siblings. That job is cancelled in
 * onDestroy, which stops pending work.
 */
package ai.ixrerio.android.notifications

import ai.ixrerio.common.api.models.fcm.message.FcmMessage
import ai.ixrerio.common.exception.FushaiException
import app.binding.BindingHolder
import binding.instance
import co.touchlab.kermit.Logger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import di.Binder
import helpers.NotificationHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import localization.t
import logging.forClass
import update.UpdateManagerHolder
import kotlin.coroutines.CoroutineContext

class FirebaseNotificationsService : FirebaseMessagingService(), BindingHolder, CoroutineScope {

    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Lazy, so the binder lookup happens on first use rather than when the service is constructed.
     */
    internal val lazyService = lazy { instance<FirebaseServiceConnector>() }
    internal val notificationHelper = lazy { instance<NotificationHelper>() }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logger.d { "Message data payload: ${remoteMessage.data}" }

        try {
            // Decoding runs synchronously on the calling thread, so parse errors reach the outer
            // catch blocks and only the handling is moved to a coroutine.
            val decodedMessage: FcmMessage =
                Json.decodeFromString(FcmMessage.serializer(), remoteMessage.data["fcmMessage"].toString())
            // Errors thrown inside handleMessage arise in this coroutine and are caught there.
            this.launch {
                try {
                    lazyService.value.handleMessage(decodedMessage)
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation from job.cancel in onDestroy still ends the
                    // coroutine instead of being logged as a handling failure.
                    throw e
                } catch (e: FushaiException) {
                    logger.e(e) { "Failed to manage FcmMessage" }
                } catch (e: Exception) {
                    logger.e(e) { "Failed to handle FcmMessage" }
                }
            }
        } catch (e: FushaiException) {
            logger.e(e) { "Failed to manage FcmMessage" }
        } catch (e: Exception) {
            logger.e(e) { "Failed to parse FcmMessage" }
        }


        // This block sits outside the try, so the notification is still shown when the data entry
        // fails to decode.
        remoteMessage.notification?.let {
            logger.d { "Message Notification Body: ${it.body}" }
            notificationHelper.value.showNotification(
                title = it.title.orEmpty(),
                text = it.body.orEmpty(),
                channel = notificationHelper.value.channelHelper.createChannel(
                    name = "common.label.notification_channel.general_name".t(),
                    importance = 2,
                    description = "common.label.notification_channel.general_description".t(),
                    channelId = "general"
                ),
            )
        }
    }

    override fun onNewToken(token: String) {
        logger.d { "Refreshed token" }
        // Registration runs on the IO dispatcher under the same job, so it stops if the service is
        // destroyed first.
        this.launch { lazyService.value.registerToken(token) }
    }

    override fun getBinding(): Binder =
        UpdateManagerHolder.binder()

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any handling or registration still running that this service instance launched.
        job.cancel()
    }


    companion object {
        val logger = Logger.forClass<FirebaseNotificationsService>()
    }
}
