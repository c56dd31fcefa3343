package app.chat.session

import app.chat.ChatConnector
import app.chat.list.UserChatListFlow
import app.chatlist.ChatListHolder
import app.chat2.ChatRoomFlow
import app.chatroom.ChatRoomViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import messages.SessionListener
import org.koin.dsl.module

/**
 * The chat websocket's definitions: one connector and one connection for the app, whose session
 * opens the socket again when it closes, a chat list flow per screen (the list's view model keeps
 * it), and a chat room flow per room screen (its view model keeps it). The connector needs the
 * network module's HttpClient and SessionManager, the list the ApiService.
 */
val chatModule = module {
    single {
        ChatConnector(get(), get(), SessionListener {
            (get<ChatSocketApi>() as WebSocketConnection).socketSession.disposeSession()
        })
    }
    single<ChatSocketApi> { WebSocketConnection(get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.IO)) }
    factory { UserChatListFlow(get(), get()) }
    viewModel { ChatListHolder(get()) }
    factory<ChatRoomFlow> { object : ChatRoomFlow(get(), get(), get(), get(), get(), get()) {} }
    viewModel { ChatRoomViewModel(get()) }
}
