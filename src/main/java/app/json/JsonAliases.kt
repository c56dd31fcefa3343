package app.json

// kotlinx.serialization-json's names under the names the app's serializers use.

/** kotlinx.serialization.json.Json, whose configuration the name maps read. */
typealias JsonDecoder = kotlinx.serialization.json.Json

/** kotlinx.serialization.json.JsonNames: an element's alternative names. */
typealias JsonKey = kotlinx.serialization.json.JsonNames
