package help

import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of ChatList (routeId 4, home graph; app/chat/list/UserChatListFlow.kt). The chat
 * list screen is not in the build yet: the route composes nothing.
 */
object HelpScreen {
    @JvmStatic
    fun HelpRoute(modifier: Modifier, composer: Composer, changed: Int) {
    }
}
