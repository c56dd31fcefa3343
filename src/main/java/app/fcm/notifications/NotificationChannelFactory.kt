/*
 * Creates or reuses Android notification channels by id. createChannel returns an existing channel
 * with that id unchanged, or else builds and registers a new one. channelForJob and
 * channelForService derive per-item ids and localized names and route through it.
 */
package app.fcm.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.i18n.platform.I18nHelper

class NotificationChannelFactory(val context: Context) {

    fun createChannel(
        name: String,
        importance: Int,
        description: String,
        channelId: String,
    ): NotificationChannel {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A failed lookup is treated like a missing channel, so creation is tried instead.
        val existing = try { notificationManager.getNotificationChannel(channelId) } catch (e: Exception) { null }
        // An existing channel is returned as is, and the name, importance and description passed
        // now are ignored. A job whose title changes keeps its first channel name.
        if (existing != null) return existing

        val channel = NotificationChannel(channelId, name, importance).apply {
            this.description = description
        }
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Once registered, later calls with this id should take the early return above.
        manager.createNotificationChannel(channel)
        return channel
    }

    /**
     * Example: jobId "42" gives the channel id "job_messages_42". The title fills the name
     * template, and the description template takes no arguments.
     */
    fun channelForJob(jobId: String, jobTitle: String): NotificationChannel =
        createChannel(
            name = I18nHelper.t("common.label.notification_channel.job_name", arrayOf(jobTitle), null),
            importance = NotificationManager.IMPORTANCE_DEFAULT,
            description = I18nHelper.t("common.label.notification_channel.job_description", arrayOf(), null),
            channelId = "job_messages_${jobId}",
        )

    fun channelForService(serviceId: String, serviceTitle: String): NotificationChannel =
        createChannel(
            name = I18nHelper.t("common.label.notification_channel.service_name", arrayOf(serviceTitle), null),
            importance = NotificationManager.IMPORTANCE_DEFAULT,
            description = I18nHelper.t("common.label.notification_channel.service_description", arrayOf(), null),
            channelId = "service_messages_${serviceId}",
        )
}
