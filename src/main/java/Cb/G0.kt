package Cb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization's Unit serializer under its shrunk name. */
object G0 {
    @JvmField
    val b: KSerializer<Unit> = Unit.serializer()
}
