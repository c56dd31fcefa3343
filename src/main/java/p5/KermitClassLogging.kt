package p5

import kotlin.reflect.KClass

/** Logs an error through Kermit's global logger, tagged with the class's simple name. */
fun co.touchlab.kermit.Logger.Companion.error(clazz: KClass<*>, message: String, throwable: Throwable? = null) =
    e(message, throwable, clazz.simpleName ?: "")
