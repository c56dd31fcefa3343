package app.chat.list

import app.i18n.platform.I18nHelper
import java.util.Locale

/** A translated text with its arguments, as the chat list calls it. */
internal fun I18nHelper.getString(key: String, arguments: Array<out Any?>, locale: Locale?): String =
    translate(key, arguments, locale)

/** Queues a request for the open chat socket. */
internal suspend fun kotlinx.coroutines.flow.MutableSharedFlow<app.chat.ChatServerEvent>.send(message: app.chat.ChatServerEvent) =
    emit(message)
