/*
 * Checks that FcmMessage's serializer decodes a JSON object into the message class chosen by its
 * action field, and that an action it does not match is refused with IllegalStateException.
 */
package ai.ixrerio.common.api.models.fcm.message

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FcmMessageSerializerTest {
    @Test
    fun actionPicksTheMessageClass() {
        val message = Json.decodeFromString(
            FcmMessage.serializer(),
            """{"action":"JOB_DELETED","payload":{"jobId":"j1","jobTitle":"Paint a fence","reason":null}}""",
        )
        // The cast throws if the action picked a different class; a null reason still decodes.
        assertEquals("j1", (message as JobDeletedResponseMessage).payload.jobId)
        val unread = Json.decodeFromString(FcmMessage.serializer(), """{"action":"UNREAD_CHAT_MESSAGES","payload":{"unreadMessageCount":3}}""")
        assertEquals(3, (unread as UnreadChatMessagesResponseMessage).payload.unreadMessageCount)
    }

    @Test
    fun unknownActionIsRefused() {
        assertThrows(IllegalStateException::class.java) {
            // This is the known action name in lower case, and the test expects it to throw rather
            // than match.
            Json.decodeFromString(FcmMessage.serializer(), """{"action":"job_deleted","payload":{}}""")
        }
    }
}
