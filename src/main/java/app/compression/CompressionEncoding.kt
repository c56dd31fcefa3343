/*
 * Names an encoding by an integer kind: kind 0 is "deflate" and every other kind is "gzip".
 * Encoding passes the channel to PlacesRepository.wrapChannel, and the only thing that changes
 * between kinds is a boolean flag. The companion holds one shared instance of each kind.
 */
package app.compression

import coroutine.CoroutineScope
import io.ktor.utils.io.ByteReadChannel
import utils.ChannelEncoder
import utils.PlacesRepository

class CompressionEncoding(val kind: Int) : NamedItem, ChannelEncoder {

    override fun getName(): String {
        return when (kind) {
            0 -> {
                "deflate"
            }

            else -> {
                "gzip"
            }
        }
    }

    override fun encode(
        scope: CoroutineScope,
        channel: ByteReadChannel,
    ): ByteReadChannel {
        // Kind 0 passes false and every other kind passes true, which matches the name that
        // getName returns.
        return when (kind) {
            0 -> {
                PlacesRepository.wrapChannel(
                    scope,
                    channel,
                    false
                )
            }

            else -> {
                PlacesRepository.wrapChannel(scope, channel, true)
            }
        }
    }

    companion object {

        @JvmField
        val deflateInstance = CompressionEncoding(0)

        @JvmField
        val gzipInstance = CompressionEncoding(
            1
        )
    }
}
