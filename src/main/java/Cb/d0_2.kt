package Cb

import kotlin.reflect.KClass

/** kotlinx.serialization's platform check under its shrunk name: c tells whether the class is an interface. */
object d0_2 {
    @JvmStatic
    fun c(type: KClass<*>): Boolean = type.java.isInterface
}
