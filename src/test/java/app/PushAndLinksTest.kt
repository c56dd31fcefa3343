/*
 * Checks the app's push handling, links, menu intents, language, analytics and device-token rules
 * under Robolectric against a StandInServer, reading results through shadows: titles and texts of
 * posted notifications, ShadowLog entries, the latest ShadowDialog, activities the application
 * started and the server's stored tokens read by reflection. Pushes are fed to
 * FirebaseNotificationsService as FcmMessage JSON under the fcmMessage data key through push.
 * Links reach the running activity through a reflective call to its onNewIntent, so no new
 * activity is started. Where a test must show that nothing happens, settle runs a fixed number of
 * idle cycles instead of waiting on a condition.
 */
package app

import ai.ixrerio.android.MainActivity
import ai.ixrerio.android.notifications.FirebaseNotificationsService
import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.authentication.LoginWithEmailAndPasswordRequest
import ai.ixrerio.common.api.models.consumer.service.CreateServiceRequest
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
import ai.ixrerio.common.api.models.fcm.response.JobApplicationAcceptedResponse
import ai.ixrerio.common.api.models.fcm.response.JobApplicationCreatedResponse
import ai.ixrerio.common.api.models.fcm.response.JobApplicationDeniedResponse
import ai.ixrerio.common.api.models.fcm.response.JobApplicationInviteAcceptedResponse
import ai.ixrerio.common.api.models.fcm.response.JobApplicationInviteCreatedResponse
import ai.ixrerio.common.api.models.fcm.response.JobApplicationInviteDeniedResponse
import ai.ixrerio.common.api.models.fcm.response.JobCancelledResponse
import ai.ixrerio.common.api.models.fcm.response.JobDeletedResponse
import ai.ixrerio.common.api.models.fcm.response.JobUpdatedResponse
import ai.ixrerio.common.api.models.fcm.response.JobWorkerAcceptedResponse
import ai.ixrerio.common.api.models.fcm.response.ServiceOrderAcceptedForCustomerResponse
import ai.ixrerio.common.api.models.fcm.response.ServiceOrderAcceptedForWorkerResponse
import ai.ixrerio.common.api.models.fcm.response.SystemMessageResponse
import ai.ixrerio.common.api.models.fcm.response.UnreadChatMessagesResponse
import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse
import ai.ixrerio.common.enums.ChatMessageType
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.chat.ApiService
import app.chat.AuthClient
import app.chat.ServiceApi
import app.fcm.notifications.FcmTokenManager
import app.flow.home_screen.navigation.HomeScreenDestination
import app.flow.login_and_registration.navigation.LoginAndRegistrationDestination
import app.flow.menu.navigation.MenuDestination
import app.flow.profile_details.navigation.ProfileDetailsDestination
import app.flow.service_details.navigation.ServiceDetailsDestination
import app.home.HomeScreenFlow
import app.i18n.platform.I18nHelper
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import standin.StandInServer

/**
 * Pushes of every kind the app handles and a payload it can't read; the notification permission's rationale; profile
 * and service links, a signed-out user's link and one missing its parameter; the menu's mail and policy intents; the
 * screens in Indonesian; a login's analytics event; the update check on resume; the device token's rules.
 */
@RunWith(RobolectricTestRunner::class)
class PushAndLinksTest {
    private val server = StandInServer().start().also { System.setProperty("app.api.baseUrl", it.baseUrl) }
    private val category = server.seedCategory("Cleaning")
    /**
     * Seeded town and category that user() and the service request use.
     */
    private val town = server.seedTown("Jakarta", 106.8f, -6.2f, 30000)

    /**
     * The rule launches no activity; tests start MainActivity themselves and use the rule only to
     * query and drive Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        // The global Koin context would otherwise survive into the next test's app.
        stopKoin()
        server.stop()
        System.clearProperty("app.api.baseUrl")
    }

    private val koin get() = GlobalContext.get()
    private fun navigator() = koin.get<AppState>() as NavigationController
    /**
     * The Robolectric application, whose NotificationManager and package manager shadows the tests
     * configure and read.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the server's id for the account, used below as a chat sender, in profile links and
     * in the support mail's subject.
     */
    private fun user(name: String, email: String) = server.registerWithProfile(name, email, town.id, category)

    /**
     * Signs the app's AuthClient out; the account itself stays registered on the server.
     */
    private fun signOut() = runBlocking { koin.get<AuthClient>().logout() }

    /**
     * Launches without waiting for a destination, for tests that expect login rather than home.
     */
    private fun start(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    private fun startHome() = start().also { until { navigator().currentDestination.value is HomeScreenDestination } }

    private fun until(done: () -> Boolean) = compose.until(done)

    /** Lets the app run for about [cycles] quarter seconds. */
    private fun settle(cycles: Int = 8) = repeat(cycles) {
        // Lets Compose finish pending recompositions and effects first.
        compose.waitForIdle()
        // Real time passes so work on other threads, such as requests to the server, can finish.
        Thread.sleep(250)
        // The paused main looper is then advanced by the same 250 ms, so delayed main-thread tasks
        // run; the default 8 cycles cover about 2 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    private fun tagged(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    private fun open(activity: ActivityScenario<MainActivity>, link: String) = activity.onActivity {
        // onNewIntent is protected, so it is called by reflection on the running activity with an
        // ACTION_VIEW intent carrying the link.
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(it, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * The varargs are spread into translate's format arguments, as in
     * t("common.label.notifications.message_title", "Sari").
     */
    private fun t(key: String, vararg args: Any) = I18nHelper.translate(key, *args)

    /** The device tokens the stand-in stores for the account. */
    @Suppress("UNCHECKED_CAST")
    private fun deviceTokens(email: String): List<String> {
        // Unlike a caught lookup, this throws when the field is absent or when not exactly one
        // user has the email, so it is only called for registered accounts.
        val users = StandInServer::class.java.getDeclaredField("users").apply { isAccessible = true }.get(server) as Map<String, StandInServer.User>
        return users.values.single { it.email == email }.deviceTokens.toList()
    }

    /**
     * Wraps the message as the FcmMessage serializer's JSON under fcmMessage, with a fixed sender,
     * and hands it straight to the service.
     */
    private fun push(service: FirebaseNotificationsService, message: FcmMessage) =
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("fcmMessage", Json.encodeToString(FcmMessage.serializer(), message)).build())

    private fun posted(): List<Pair<String, String>> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map {
            it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to it.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        }

    // Pushes, permission

    @Test
    fun eachMessageKindPostsItsNotificationWithTheAppsTexts() {
        // Sari's id is the chat message's sender, whose name the expected title is formatted with.
        val sariId = user("Sari", "sari@example.com")
        user("Budi", "budi@example.com")
        val service = Robolectric.buildService(FirebaseNotificationsService::class.java).create().get()
        val job = "Clean my house"
        val garden = "Garden care"
        // Each triple holds a message and the title and text it should post, all built from the
        // same translation keys the app uses; the list covers sixteen kinds.
        val kinds: List<Triple<FcmMessage, String, String>> = listOf(
            Triple(ChatMessageResponseMessage(ChatMessageResponse(1, "room-1", ChatMessageType.TEXT, null, "See you at nine", null, sariId, null,
                System.currentTimeMillis(), emptyList())), t("common.label.notifications.message_title", "Sari"), "See you at nine"),
            Triple(UnreadChatMessagesResponseMessage(UnreadChatMessagesResponse(3)), t("common.label.notifications.unread_messages_title"),
                t("common.label.notifications.unread_messages_message", 3)),
            Triple(SystemMessageResponseMessage(SystemMessageResponse("Maintenance tonight")), t("common.label.notifications.system_message_title"),
                "Maintenance tonight"),
            Triple(JobApplicationCreatedResponseMessage(JobApplicationCreatedResponse("j1", job, "Sari", null)),
                t("common.label.notifications.job_application_created_title"), t("common.label.notifications.job_application_created_message", job)),
            Triple(JobApplicationAcceptedResponseMessage(JobApplicationAcceptedResponse("j1", "room-1", job)),
                t("common.label.notifications.job_application_accepted_title"), t("common.label.notifications.job_application_accepted_message", job)),
            Triple(JobApplicationDeniedResponseMessage(JobApplicationDeniedResponse("j1", job)),
                t("common.label.notifications.job_application_denied_title"), t("common.label.notifications.job_application_denied_message", job)),
            Triple(JobApplicationInviteCreatedResponseMessage(JobApplicationInviteCreatedResponse("j1", job, "Budi", null)),
                t("common.label.notifications.job_application_invite_created_title"),
                t("common.label.notifications.job_application_invite_created_message", job)),
            Triple(JobApplicationInviteAcceptedResponseMessage(JobApplicationInviteAcceptedResponse("j1", "room-1", job)),
                t("common.label.notifications.job_application_invite_accepted_title"),
                t("common.label.notifications.job_application_invite_accepted_message", job)),
            Triple(JobApplicationInviteDeniedResponseMessage(JobApplicationInviteDeniedResponse("j1", job, "Sari", null)),
                t("common.label.notifications.job_application_invite_denied_title"),
                t("common.label.notifications.job_application_invite_denied_message", job)),
            Triple(JobUpdatedResponseMessage(JobUpdatedResponse("j1", job)),
                t("common.label.notifications.job_updated_title"), t("common.label.notifications.job_updated_message", job)),
            Triple(JobCancelledResponseMessage(JobCancelledResponse("j1", job)),
                t("common.label.notifications.job_cancelled_title"), t("common.label.notifications.job_cancelled_message", job)),
            Triple(JobDeletedResponseMessage(JobDeletedResponse("j1", job, null)),
                t("common.label.notifications.job_deleted_title"), t("common.label.notifications.job_deleted_message", job)),
            Triple(JobWorkerAcceptedForWorkerResponseMessage(JobWorkerAcceptedResponse("j1", "room-1", job)),
                t("common.label.notifications.worker_accepted_worker_title"), t("common.label.notifications.worker_accepted_worker_message", job)),
            Triple(JobWorkerAcceptedForBossResponseMessage(JobWorkerAcceptedResponse("j1", "room-1", job)),
                t("common.label.notifications.worker_accepted_boss_title"), t("common.label.notifications.worker_accepted_boss_message", job)),
            Triple(ServiceOrderAcceptedForCustomerResponseMessage(ServiceOrderAcceptedForCustomerResponse("s1", "o1", "room-2", garden)),
                t("common.label.notifications.service_order_accepted_title_boss"),
                t("common.label.notifications.service_order_accepted_message_boss", garden)),
            Triple(ServiceOrderAcceptedForWorkerResponseMessage(ServiceOrderAcceptedForWorkerResponse("s1", "o1", "room-2", garden)),
                t("common.label.notifications.service_order_accepted_title_worker"),
                t("common.label.notifications.service_order_accepted_message_worker", garden)),
        )
        // Pushes one message at a time and waits for the count to reach i + 1, so the third push
        // (i = 2) must bring the total to 3; each kind must therefore add its own notification
        // rather than replace an earlier one.
        kinds.forEachIndexed { i, (message, _, _) ->
            push(service, message)
            until { posted().size == i + 1 }
        }
        // two kinds may share their texts: compare as counted lists
        val byText = compareBy<Pair<String, String>>({ it.first }, { it.second })
        // Sorting both sides by title, then by text, makes the comparison independent of the order
        // in which the shadow returns the notifications.
        assertEquals(kinds.map { it.second to it.third }.sortedWith(byText), posted().sortedWith(byText))
        // Also rejects a blank title and any title or text starting with common., which would be a
        // translation key shown as it is.
        assertTrue(posted().none { it.first.isBlank() || it.first.startsWith("common.") || it.second.startsWith("common.") })
    }

    @Test
    fun aPayloadTheServiceCannotDecodeIsLoggedAndOnlyItsNotificationBlockShows() {
        user("Budi", "budi@example.com")
        val service = Robolectric.buildService(FirebaseNotificationsService::class.java).create().get()
        // The first push has an fcmMessage with an unknown action next to gcm.n title and body
        // entries; the second has no fcmMessage at all.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("fcmMessage", "{\"action\":\"NO_SUCH_ACTION\"}")
            .addData("gcm.n.e", "1").addData("gcm.n.title", "Hello").addData("gcm.n.body", "From the console").build())
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("other", "x").build()) // no fcmMessage key
        until { posted().isNotEmpty() }
        // Extra time for a late notification, so the assertion below would see one if either push
        // produced more.
        settle()
        // Only the title and body of the first push's notification entries are posted.
        assertEquals(listOf("Hello" to "From the console"), posted())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // That notification is posted on the general channel.
        assertEquals("general", notification.channelId)
        // Exactly two parse errors are logged, one for each push, including the one with no
        // fcmMessage key.
        assertEquals(2, ShadowLog.getLogsForTag("FirebaseNotificationsService").count { it.type == Log.ERROR && it.msg.startsWith("Failed to parse FcmMessage") })
    }

    @Test
    fun aPushWhoseHandlingFailsIsLoggedAndTheNextOneStillShows() {
        user("Budi", "budi@example.com")
        val service = Robolectric.buildService(FirebaseNotificationsService::class.java).create().get()
        // a chat message from a sender the server doesn't know: the notification's sender lookup fails
        push(service, ChatMessageResponseMessage(ChatMessageResponse(1, "room-1", ChatMessageType.TEXT, null, "Hello", null, "no-such-user", null,
            System.currentTimeMillis(), emptyList())))
        until {
            // Either message prefix is accepted, so the test holds whichever stage of the service
            // logs the failure.
            ShadowLog.getLogsForTag("FirebaseNotificationsService").any {
                it.type == Log.ERROR && (it.msg.startsWith("Failed to manage FcmMessage") || it.msg.startsWith("Failed to handle FcmMessage"))
            }
        }
        // The same service instance takes the next push after the failure.
        push(service, SystemMessageResponseMessage(SystemMessageResponse("Maintenance tonight")))
        until { posted().isNotEmpty() }
        // Only the system message's notification is posted; the chat push whose handling failed
        // posted nothing.
        assertEquals(listOf(t("common.label.notifications.system_message_title") to "Maintenance tonight"), posted())
    }

    /** The views' texts of the latest dialog. */
    private fun dialogTexts(): List<String> {
        // Walks the view tree depth first and collects each TextView's text; buttons are TextViews
        // too, so their labels are included, while other leaf views add nothing.
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The latest dialog must have a window; !! throws otherwise.
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    @Test
    fun theNotificationRationaleShowsForASignedInUserAndItsButtonAsksForThePermission() {
        user("Budi", "budi@example.com")
        // With the rationale flag set for POST_NOTIFICATIONS, the app's path that shows an
        // explanation before asking is the one taken.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val activity = startHome()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val texts = dialogTexts()
        // The collected texts serve as the failure message, so a mismatch shows what the dialog
        // held.
        assertTrue(texts.toString(), t("android.label.permissions.notifications_title") in texts)
        assertTrue(texts.toString(), t("android.label.permissions.notifications_message") in texts)
        // android.R.id.button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        // Two cycles, about half a second, give the click time to reach the permission request.
        settle(2)
        // The activity's last permission request asked for POST_NOTIFICATIONS alone.
        activity.onActivity { assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(it).lastRequestedPermission.requestedPermissions.single()) }
    }

    @Test
    fun noPermissionIsAskedOfASignedOutUser() {
        user("Budi", "budi@example.com")
        signOut()
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val activity = start()
        until { navigator().currentDestination.value is LoginAndRegistrationDestination }
        // About two seconds pass with the login screen showing, long enough for a dialog or
        // request to appear if the app made one.
        settle()
        assertNull(ShadowDialog.getLatestDialog())
        // No permission was requested by this activity.
        activity.onActivity { assertNull(shadowOf(it).lastRequestedPermission) }
    }

    // Links, menu, language, analytics, update check

    @Test
    fun profileAndServiceLinksOpenTheirScreens() {
        val sariId = user("Sari", "sari@example.com")
        user("Budi", "budi@example.com")
        val serviceId = runBlocking {
            // The service is created through the app's ServiceApi by the account the client holds
            // at this point.
            koin.get<ServiceApi>().createService(CreateServiceRequest("Garden care", "Lawns and hedges", category.id, "Jl. Sudirman 1",
                "Jakarta", 106.8f, -6.2f, MonetaryRequest(100000.0, "IDR"), null, emptyList())).id
        }
        val activity = startHome()
        // A profile link passes the profile's id as profileId.
        open(activity, "https://links.app.example/profile?profileId=$sariId")
        until { navigator().currentDestination.value is ProfileDetailsDestination && shown("Sari") }
        open(activity, "https://links.app.example/service?serviceId=$serviceId")
        until { navigator().currentDestination.value is ServiceDetailsDestination && shown("Garden care") }
        // home's screen showing late (as when the app starts on a link while home is routed) leaves the link open
        koin.get<HomeScreenFlow>().onVisibilityChanged(true)
        settle()
        // After settling, the service details screen is still current, so the late callback did
        // not send the app back home.
        assertTrue(navigator().currentDestination.value is ServiceDetailsDestination)
    }

    @Test
    fun aSignedOutUsersLinkGoesToLoginAndALinkMissingItsParameterIsDropped() {
        val sariId = user("Sari", "sari@example.com")
        val activity = startHome()
        // The history's size before the links, to show that dropped links add no entries.
        val entries = navigator().history.entries.size
        open(activity, "https://links.app.example/profile?userId=$sariId") // profile links take profileId
        open(activity, "https://links.app.example/job/profile?profileId=$sariId") // the first template matched (job) lacks its jobId
        // Neither link gives a condition to wait for, so the test lets about two seconds pass.
        settle()
        assertTrue(navigator().currentDestination.value is HomeScreenDestination)
        // The history holds as many entries as before: neither link added one.
        assertEquals(entries, navigator().history.entries.size)

        signOut()
        // The same kind of link, now valid, is opened once the user is signed out.
        open(activity, "https://links.app.example/profile?profileId=$sariId")
        // The signed-out user is taken to login instead of the profile.
        until { navigator().currentDestination.value is LoginAndRegistrationDestination }
    }

    /**
     * Drains the queue of started activities: generateSequence stops at the first null, so this
     * returns everything started since the last call and leaves the queue empty.
     */
    private fun startedActivities() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun theMenuStartsTheSupportMailAndThePolicyLinks() {
        // Budi's id is expected in the support mail's subject.
        val budiId = user("Budi", "budi@example.com")
        startHome()
        compose.onNodeWithContentDescription("Header Menu Icon").performClick()
        until { tagged("menu_help") }
        // Drains anything started before the tap, so the next read sees only the mail intent.
        startedActivities()

        compose.onNodeWithTag("menu_help").performClick()
        val started = mutableListOf<Intent>()
        // Each poll drains the queue, so the intents are gathered across polls; otherwise one
        // drained in a failed poll would be lost.
        until { started += startedActivities(); started.isNotEmpty() }
        // The help item starts exactly one activity.
        val email = started.single()
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The data is a bare mailto: URI; the address is carried in EXTRA_EMAIL.
        assertEquals("mailto:", email.dataString)
        assertEquals(listOf(t("common.support_email.address")), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The subject is the translated template filled with Budi's name and id.
        assertEquals(t("common.support_email.title", "Budi", budiId), email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains(budiId))

        // Each pair is a menu item's tag and the key of the address it must open.
        for ((tag, key) in listOf("menu_privacy_policy" to "common.url.privacy_policy", "menu_terms" to "common.url.terms_and_conditions")) {
            runCatching { compose.onNodeWithTag(tag).performScrollTo() } // only nodes in a scrolling column scroll
            compose.onNodeWithTag(tag).performClick()
            // Each tap starts exactly one activity, which is taken out of the queue here.
            val view = startedActivities().single()
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(t(key), view.dataString)
            // The translated addresses must be https.
            assertTrue(view.dataString!!.startsWith("https://"))
        }
    }

    @Test
    @Config(qualifiers = "id")
    fun withTheDeviceInIndonesianTheScreensShowIndonesianTexts() {
        user("Budi", "budi@example.com")
        startHome()
        navigator().navigate(MenuDestination(), false)
        // Translated while the helper is still in the device's locale, so these are the texts the
        // screen should show.
        val logout = t("common.menu.label.logout")
        val help = t("common.menu.label.help")
        // Both Indonesian texts must be on the menu screen.
        until { shown(logout) && shown(help) }
        // The helper is switched to English so the same keys can be compared in that language.
        I18nHelper.setLocale("en", "", "", "")
        // The English texts differ, so what was on screen was not English.
        assertNotEquals(t("common.menu.label.logout"), logout)
        assertNotEquals(t("common.menu.label.help"), help)
    }

    @Test
    fun aLoginLogsItsAnalyticsEvent() {
        val budiId = user("Budi", "budi@example.com")
        signOut()
        start()
        // Waits for the login screen and its email provider entry before interacting.
        until { navigator().currentDestination.value is LoginAndRegistrationDestination && tagged("provider_Email") }
        compose.onNodeWithTag("provider_Email").performScrollTo().performClick()
        // Fields are found by their translated placeholder texts, scrolled into view, then filled.
        compose.onNode(hasSetTextAction() and hasText(t("common.label.enter_your_email"))).performScrollTo().performTextInput("budi@example.com")
        compose.onNode(hasSetTextAction() and hasText(t("common.label.enter_your_password"))).performScrollTo().performTextInput("secret12")
        compose.onNode(hasClickAction() and hasText(t("common.button.sign_in"))).performScrollTo().performClick()
        until { navigator().currentDestination.value is HomeScreenDestination }
        // The login's analytics event is written to the log under the AnalyticsLogger tag with
        // Budi's id.
        until { ShadowLog.getLogsForTag("AnalyticsLogger").any { it.msg == "Analytics: Login(userId=$budiId)" } }
    }

    @Test
    fun theUpdateCheckOnResumeFindsNoUpdateAndTheAppCarriesOn() {
        user("Budi", "budi@example.com")
        val activity = startHome()
        // Drains activities started during launch, so the check below sees only those started
        // after the resume.
        startedActivities()
        // Moving to CREATED stops the activity, and moving back to RESUMED starts and resumes it
        // again, which runs the resume-time update check.
        activity.moveToState(Lifecycle.State.CREATED)
        activity.moveToState(Lifecycle.State.RESUMED)
        settle()
        // The check started no activity.
        assertTrue(startedActivities().isEmpty())
        // The app stays on home after the check.
        assertTrue(navigator().currentDestination.value is HomeScreenDestination)
    }

    // The device token's rules (FcmTokenManager)

    @Test
    fun aTokenReceivedSignedOutIsRegisteredOnceAfterSignIn() {
        user("Budi", "budi@example.com")
        signOut()
        // The app's own FcmTokenManager from Koin, so its cache is the one the app reads on start.
        val tokens = koin.get<FcmTokenManager>()
        runBlocking {
            tokens.updateDeviceToken("token-a") // kept on the device only
            // The token is cached on the device even though no user is signed in.
            assertEquals("token-a", tokens.getCachedToken())
            // While signed out, the server holds no token for Budi.
            assertTrue(deviceTokens("budi@example.com").isEmpty())
            tokens.validateDeviceToken() // signed out: nothing happens
            // Checking the token while signed out still sends nothing.
            assertTrue(deviceTokens("budi@example.com").isEmpty())
            // Signs in through AuthClient directly, so the token is only sent once the app starts.
            koin.get<AuthClient>().loginWithEmailAndPassword(LoginWithEmailAndPasswordRequest("budi@example.com", "secret12"))
        }
        // signed in, the app checks the token as it comes to the front
        startHome()
        // registered, the token leaves the cache and is the latest sent
        until { deviceTokens("budi@example.com") == listOf("token-a") && runBlocking { tokens.getCachedToken() == null && tokens.getLatestApiKey() == "token-a" } }
    }
}
