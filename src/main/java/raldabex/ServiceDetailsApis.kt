package raldabex

import app.chat.ApiClient
import app.chat.ServiceApi
import app.chat3.ChatRoomInitialState
import app.chat3.ServiceVariant
import app.flow.chat_room.navigation.ChatRoomDestination
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.component.get

// The service details screen's clients (from Koin) and its way into the chat room. Named in build/excluded.txt until
// app/chat/ServiceApi.kt, app/chat/ApiClient.kt and app/chat3/ChatRoomInitialState.kt are in the build (other branches).

/** The services API: the service and its chat room. */
internal val ServiceDetailsViewModel.service: ServiceApi get() = get()

/** Loads the categories. */
internal val ServiceDetailsViewModel.catalog: ApiClient get() = get()

/** Starts the chat with the provider, the message typed for it as the first one, and opens it. */
internal suspend fun ServiceDetailsViewModel.createChatRoom() {
    val details = state.value.serviceDetails ?: return
    val room = service.startServiceChat(details.id, state.value.initialMessage)
    openChatRoom(room.chatRoomId)
}

/** Opens the service's chat room with the provider. */
internal fun ServiceDetailsViewModel.openChatRoom(chatRoomId: String) {
    val serviceId = state.value.serviceId ?: return
    navigator.navigate(
        ChatRoomDestination(ChatRoomInitialState(ServiceVariant.ServiceChatRoom, chatRoomId, serviceId)),
        false
    )
}

/** Loads the service, its provider, the categories and the signed-in user. */
fun ServiceDetailsViewModel.load() {
    viewModelScope.launch { with(DetailLoadLauncher(this@load)) { invoke() } }
}

/** Contact the provider: opens the chat room with them, or marks that none exists yet. */
fun ServiceDetailsViewModel.onContactClicked() {
    viewModelScope.launch { with(ChatRoomLaunchLauncher(this@onContactClicked)) { invoke() } }
}

/** Starts the chat room with the provider, then opens it. */
fun ServiceDetailsViewModel.onStartChatClicked() {
    viewModelScope.launch { with(RefreshLauncher(this@onStartChatClicked)) { invoke() } }
}
