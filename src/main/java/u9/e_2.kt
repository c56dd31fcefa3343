@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package u9

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.complete

/** Ktor client's response helpers under their shrunk name: b completes a response (its job) once its body is read. */
object e_2 {
    @JvmStatic fun b(response: HttpResponse) = response.complete()
}
