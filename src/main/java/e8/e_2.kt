package e8

/** kotlinx.serialization's serializers module under its shrunk name. */
typealias e_2 = kotlinx.serialization.modules.SerializersModule
