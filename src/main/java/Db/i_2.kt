package Db

import kotlinx.serialization.json.JsonBuilder

// kotlinx.serialization's Json builder: a to e are its first five settings.

var JsonBuilder.a: Boolean
    get() = encodeDefaults
    set(value) { encodeDefaults = value }

var JsonBuilder.b: Boolean
    get() = explicitNulls
    set(value) { explicitNulls = value }

var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }

var JsonBuilder.e: Boolean
    get() = prettyPrint
    set(value) { prettyPrint = value }
