package app.chat2

import app.i18n.platform.I18nHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class ErrorHandlingLambda(val chatRoomFlow: ChatRoomFlow) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Any Exception from loading goes to onError instead of propagating to whoever runs this.
    try {
      chatRoomFlow.loadChatRoom()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // Fall back to the generic translated error when the exception carries no message
      chatRoomFlow.onError(e.message ?: I18nHelper.translate("common.generic_error", emptyArray<Any>(), null))
    }
  }
}
