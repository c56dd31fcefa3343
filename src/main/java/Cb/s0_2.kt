package Cb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization's String serializer under its shrunk name. */
object s0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
