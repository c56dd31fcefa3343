package content

import io.ktor.http.Headers
import kotlinx.io.Source

// Ktor's multipart parts under the names the image upload uses.
typealias PartData = io.ktor.http.content.PartData

/** A text part; dispose runs when the part has been written. */
fun StringPartData(value: String, dispose: () -> Any?, headers: Headers): PartData =
    io.ktor.http.content.PartData.FormItem(value, { dispose() }, headers)

/** A binary part whose provider gives a fresh source of its bytes each time. */
fun BinaryPartData(provider: () -> Any?, dispose: () -> Any?, headers: Headers): PartData =
    io.ktor.http.content.PartData.BinaryItem({ provider() as Source }, { dispose() }, headers)
