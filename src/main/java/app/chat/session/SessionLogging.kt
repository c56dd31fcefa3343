package app.chat.session

import co.touchlab.kermit.Logger

/** A logger tagged with the class's simple name. */
internal inline fun <reified T : Any> logger(): Logger = Logger.withTag(T::class.simpleName ?: "")
