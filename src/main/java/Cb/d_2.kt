package Cb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** kotlinx.serialization's list serializer under its shrunk name; kind 0 (the one used) is ArrayList. */
@Suppress("UNCHECKED_CAST")
class d_2(element: KSerializer<*>, kind: Int) :
    KSerializer<Any?> by (ListSerializer(element) as KSerializer<Any?>)
