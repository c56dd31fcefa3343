package chatscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.chat3.ChatRoomInitialState
import app.chatroom.ChatRoomScreen

object ChatRoomScreens {
    /** The chat room of the nav graph's chat room destination, opened on the route's [args]. */
    @JvmStatic
    fun chatRoomScreen(modifier: Modifier, args: ChatRoomInitialState, navController: NavHostController, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ChatRoomScreen(modifier, args) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
