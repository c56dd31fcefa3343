package Db

/** kotlinx.serialization's JsonElement under its shrunk name. */
typealias o_2 = kotlinx.serialization.json.JsonElement
