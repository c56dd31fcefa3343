/*
 * Turns one incoming push message into a visible notification. handle() reads the notification
 * helper from the service once, then branches on the message's concrete type. Chat messages go
 * straight to buildChatNotification. Every other case gets a localized title and body from
 * I18nHelper.t, picks a channel through the helper's channelHelper, and calls showNotification.
 * Job messages use a channel per job, service-order messages a channel per service, and
 * unread-chat and system messages fixed channel ids; only the job updated, cancelled and deleted
 * cases attach a deep link to the job.
 */
package app.fcm.notifications

import ai.ixrerio.android.notifications.FirebaseNotificationsService
import ai.ixrerio.common.api.models.fcm.message.ChatMessageResponseMessage
import ai.ixrerio.common.api.models.fcm.message.FcmMessage
import ai.ixrerio.common.api.models.fcm.message.JobApplicationAcceptedResponseMessage
import ai.ixrerio.common.api.models.fcm.message.JobApplicationCreatedResponseMessage
import ai.ixrerio.common.api.models.fcm.message.JobApplicationDeniedResponseMessage
import ai.ixrerio.common.api.models.fcm.message.JobApplicationInviteAcceptedResponseMessage
import ai.ixrerio.common.api.models.fcm.message.JobApplicationInviteCreatedResponseMessage
import ai.ixrerio.common.api.models.fcm.message.JobApplicationInviteDeniedResponseMessage
import ai.ixrerio.common.api.models.fcm.message.JobCancelledResponseMessage
import ai.ixrerio.common.api.models.fcm.message.JobDeletedResponseMessage
import ai.ixrerio.common.api.models.fcm.message.JobUpdatedResponseMessage
import ai.ixrerio.common.api.models.fcm.message.JobWorkerAcceptedForBossResponseMessage
import ai.ixrerio.common.api.models.fcm.message.JobWorkerAcceptedForWorkerResponseMessage
import ai.ixrerio.common.api.models.fcm.message.ServiceOrderAcceptedForCustomerResponseMessage
import ai.ixrerio.common.api.models.fcm.message.ServiceOrderAcceptedForWorkerResponseMessage
import ai.ixrerio.common.api.models.fcm.message.SystemMessageResponseMessage
import ai.ixrerio.common.api.models.fcm.message.UnreadChatMessagesResponseMessage
import android.app.NotificationManager
import android.net.Uri
import deeplinks.JobDeepLinkParams
import app.i18n.platform.I18nHelper
import ai.ixrerio.navigation.DeepLinkTemplates

/**
 * Each instance wraps exactly one message, and handle() is its only entry point.
 */
class FcmMessageHandler(
    val service: FirebaseNotificationsService,
    val message: FcmMessage,
) {
    suspend fun handle() {
        // Read once and captured: helper() below returns this same value, so the branches that
        // call handler and those that call helper() all work with one helper instance.
        val handler = service.notificationHelper.value
        fun helper(): NotificationHelper = handler

        // The when is the returned expression and has no else branch, so the compiler must treat
        // it as covering every message type; a new message type needs its own branch here.
        return when (message) {
            is ChatMessageResponseMessage -> handler.buildChatNotification(message)

            is UnreadChatMessagesResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.unread_messages_title", arrayOf(), null)
                // The title takes no arguments, while the body template gets the unread count as
                // its only argument; a count of 3 is passed as arrayOf(3).
                val body = I18nHelper.t("common.label.notifications.unread_messages_message", arrayOf(message.payload.unreadMessageCount), null)
                // Every unread-chat notice shares the fixed "general" channel id at low
                // importance, so they all land in one channel rather than one per chat.
                val channel = handler.channelHelper.createChannel(
                    name = I18nHelper.t("common.label.notification_channel.general_name", arrayOf(), null),
                    importance = NotificationManager.IMPORTANCE_LOW,
                    description = I18nHelper.t("common.label.notification_channel.general_description", arrayOf(), null),
                    channelId = "general",
                )
                handler.showNotification(title, body, channel)
            }

            is SystemMessageResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.system_message_title", arrayOf(), null)
                // Unlike the other branches, the body is the server-sent text shown as is, not a
                // translation key.
                val body = message.payload.message
                // System messages get their own fixed "system_messages" channel at high
                // importance, apart from the general one.
                val channel = handler.channelHelper.createChannel(
                    name = I18nHelper.t("common.label.notification_channel.system_name", arrayOf(), null),
                    importance = NotificationManager.IMPORTANCE_HIGH,
                    description = I18nHelper.t("common.label.notification_channel.system_description", arrayOf(), null),
                    channelId = "system_messages",
                )
                handler.showNotification(title, body, channel)
            }

            is JobApplicationCreatedResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.job_application_created_title", arrayOf(), null)
                // The job title is the body's only template argument; the title template takes
                // none.
                val body = I18nHelper.t("common.label.notifications.job_application_created_message", arrayOf(message.payload.jobTitle), null)
                // The channel is keyed by jobId and named with the job title, and it is requested
                // again on every message rather than cached in this class.
                helper().showNotification(title, body, helper().channelHelper.channelForJob(message.payload.jobId, message.payload.jobTitle))
            }

            is JobApplicationAcceptedResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.job_application_accepted_title", arrayOf(), null)
                val body = I18nHelper.t("common.label.notifications.job_application_accepted_message", arrayOf(message.payload.jobTitle), null)
                helper().showNotification(title, body, helper().channelHelper.channelForJob(message.payload.jobId, message.payload.jobTitle))
            }

            is JobWorkerAcceptedForWorkerResponseMessage -> {
                // Worker-side texts for a worker being accepted; the boss side arrives as its own
                // message type and uses the keys in the next branch.
                val title = I18nHelper.t("common.label.notifications.worker_accepted_worker_title", arrayOf(), null)
                val body = I18nHelper.t("common.label.notifications.worker_accepted_worker_message", arrayOf(message.payload.jobTitle), null)
                helper().showNotification(title, body, helper().channelHelper.channelForJob(message.payload.jobId, message.payload.jobTitle))
            }

            is JobWorkerAcceptedForBossResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.worker_accepted_boss_title", arrayOf(), null)
                val body = I18nHelper.t("common.label.notifications.worker_accepted_boss_message", arrayOf(message.payload.jobTitle), null)
                helper().showNotification(title, body, helper().channelHelper.channelForJob(message.payload.jobId, message.payload.jobTitle))
            }

            is JobUpdatedResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.job_updated_title", arrayOf(), null)
                val body = I18nHelper.t("common.label.notifications.job_updated_message", arrayOf(message.payload.jobTitle), null)
                val channel = helper().channelHelper.channelForJob(message.payload.jobId, message.payload.jobTitle)
                // Builds a link from the job template and the jobId, then passes it to
                // showNotification as a parsed Uri. lazyHelper is only read in the updated,
                // cancelled and deleted branches.
                val deepLinkUri = helper().lazyHelper.value.buildDeepLink(DeepLinkTemplates.job, JobDeepLinkParams(message.payload.jobId)).uri
                helper().showNotification(title, body, channel, uri = Uri.parse(deepLinkUri))
            }

            is JobCancelledResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.job_cancelled_title", arrayOf(), null)
                val body = I18nHelper.t("common.label.notifications.job_cancelled_message", arrayOf(message.payload.jobTitle), null)
                val channel = helper().channelHelper.channelForJob(message.payload.jobId, message.payload.jobTitle)
                // The deep link is built the same way as for an updated job, from the job template
                // and JobDeepLinkParams(jobId).
                val deepLinkUri = helper().lazyHelper.value.buildDeepLink(DeepLinkTemplates.job, JobDeepLinkParams(message.payload.jobId)).uri
                helper().showNotification(title, body, channel, uri = Uri.parse(deepLinkUri))
            }

            is JobApplicationDeniedResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.job_application_denied_title", arrayOf(), null)
                val body = I18nHelper.t("common.label.notifications.job_application_denied_message", arrayOf(message.payload.jobTitle), null)
                // Unlike the updated, cancelled and deleted cases, no uri is passed here, only
                // texts and the job channel.
                helper().showNotification(title, body, helper().channelHelper.channelForJob(message.payload.jobId, message.payload.jobTitle))
            }

            is JobDeletedResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.job_deleted_title", arrayOf(), null)
                val body = I18nHelper.t("common.label.notifications.job_deleted_message", arrayOf(message.payload.jobTitle), null)
                val channel = helper().channelHelper.channelForJob(message.payload.jobId, message.payload.jobTitle)
                // A deleted job still gets the same jobId-based deep link as the updated and
                // cancelled cases.
                val deepLinkUri = helper().lazyHelper.value.buildDeepLink(DeepLinkTemplates.job, JobDeepLinkParams(message.payload.jobId)).uri
                helper().showNotification(title, body, channel, uri = Uri.parse(deepLinkUri))
            }

            is JobApplicationInviteCreatedResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.job_application_invite_created_title", arrayOf(), null)
                val body = I18nHelper.t("common.label.notifications.job_application_invite_created_message", arrayOf(message.payload.jobTitle), null)
                // Invite branches follow the application pattern: the job title goes into the
                // body, and the per-job channel is used, with no deep link.
                helper().showNotification(title, body, helper().channelHelper.channelForJob(message.payload.jobId, message.payload.jobTitle))
            }

            is JobApplicationInviteAcceptedResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.job_application_invite_accepted_title", arrayOf(), null)
                val body = I18nHelper.t("common.label.notifications.job_application_invite_accepted_message", arrayOf(message.payload.jobTitle), null)
                helper().showNotification(title, body, helper().channelHelper.channelForJob(message.payload.jobId, message.payload.jobTitle))
            }

            is JobApplicationInviteDeniedResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.job_application_invite_denied_title", arrayOf(), null)
                val body = I18nHelper.t("common.label.notifications.job_application_invite_denied_message", arrayOf(message.payload.jobTitle), null)
                helper().showNotification(title, body, helper().channelHelper.channelForJob(message.payload.jobId, message.payload.jobTitle))
            }

            is ServiceOrderAcceptedForCustomerResponseMessage -> {
                // The customer side uses the keys ending in _boss; the worker branch below uses
                // the _worker keys.
                val title = I18nHelper.t("common.label.notifications.service_order_accepted_title_boss", arrayOf(), null)
                val body = I18nHelper.t("common.label.notifications.service_order_accepted_message_boss", arrayOf(message.payload.serviceTitle), null)
                // Both service-order branches key the channel by serviceId, so customer and worker
                // notices for one service share a channel id.
                helper().showNotification(title, body, helper().channelHelper.channelForService(message.payload.serviceId, message.payload.serviceTitle))
            }

            is ServiceOrderAcceptedForWorkerResponseMessage -> {
                val title = I18nHelper.t("common.label.notifications.service_order_accepted_title_worker", arrayOf(), null)
                val body = I18nHelper.t("common.label.notifications.service_order_accepted_message_worker", arrayOf(message.payload.serviceTitle), null)
                helper().showNotification(title, body, helper().channelHelper.channelForService(message.payload.serviceId, message.payload.serviceTitle))
            }
        }
    }
}
