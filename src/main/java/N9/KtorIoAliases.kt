package N9

import kotlinx.io.Source
import kotlinx.io.readByteArray

// Ktor's byte packets (ktor-io 3.1.3, a kotlinx-io source) under their shrunk names.


/** The packet helpers: c reads a whole packet into a byte array. */
object o_2 {
    @JvmStatic fun c(packet: Source): ByteArray = packet.readByteArray()
}
