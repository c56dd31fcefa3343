package androidx.fragment.app

import co.touchlab.kermit.Logger
import kotlin.reflect.KClass

/** Kermit logger helper under its shrunk name. */
object Loggers {
    /** The base logger tagged with the class's simple name. */
    @JvmStatic
    fun forClass(type: KClass<*>, javaType: Class<*>, base: Logger): Logger =
        base.withTag(type.simpleName ?: javaType.simpleName)
}
