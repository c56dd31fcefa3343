package app.fcm.notifications

import co.touchlab.kermit.Logger

// Kermit logging under the names the notification classes call it.

/** A logger tagged with the class's simple name. */
inline fun <reified T : Any> logger(): Logger = Logger.withTag(T::class.simpleName!!)

fun Logger.debug(message: () -> String) = d(messageString = message())

fun Logger.error(message: () -> String) = e(messageString = message())

fun Logger.error(throwable: Throwable, message: () -> String) = e(messageString = message(), throwable = throwable)
