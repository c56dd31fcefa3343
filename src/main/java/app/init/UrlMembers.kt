package app.init

import io.ktor.http.Url

/** The link as text. */
val Url.value: String get() = toString()
