package help

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.chatlist.ChatListScreen
import compute.Composer

/**
 * Route holder of ChatList (routeId 4, home graph; app/chat/list/UserChatListFlow.kt): the chat
 * list screen.
 */
object HelpScreen {
    @JvmStatic
    fun HelpRoute(modifier: Modifier, composer: Composer, changed: Int) {
        (chatList as ComposableLambda).invoke(modifier, composer, 0)
    }
}

private val chatList: @Composable (Modifier) -> Unit = { modifier -> ChatListScreen(modifier) }
