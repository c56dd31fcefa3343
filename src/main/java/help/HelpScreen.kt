package help

import androidx.compose.ui.Modifier
import app.core2.UiHelpers
import compute.Composer

/**
 * Route holder of ChatList (routeId 4, home graph; app/chat/list/UserChatListFlow.kt): the chat
 * list screen.
 */
object HelpScreen {
    @JvmStatic
    fun HelpRoute(modifier: Modifier, composer: Composer, changed: Int) {
        UiHelpers.refreshableScreen(modifier, composer, changed)
    }
}
