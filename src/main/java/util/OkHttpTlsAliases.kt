package util

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/** OkHttp's Platform protocol helpers. */
object ProtocolUtils {
    /** The ALPN names of the protocols, HTTP/1.0 left out. */
    @JvmStatic
    fun toProtocolList(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)

    @JvmStatic
    fun isSupported(): Boolean = Platform.isAndroid
}
