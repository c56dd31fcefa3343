/*
 * Adapts sockets that Android's SSLSockets accepts, and reports support only from API level 29
 * upward and only when ProtocolUtils also reports support. Configuration first calls
 * CoroutineUtils.enableSessionTickets on the socket, then writes the ALPN protocol list into the
 * socket's SSL parameters.
 */
package tls.platform

import android.net.ssl.SSLSockets
import android.os.Build
import compat.CoroutineUtils
import java.io.IOException
import javax.net.ssl.SSLSocket
import platforms.PlatformFlags
import util.ProtocolUtils

class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val applicationProtocol = socket.applicationProtocol ?: return null
        // An empty protocol name means none was negotiated, so both null and "" give null.
        return if (applicationProtocol == "") null else applicationProtocol
    }

    override fun isSupported(): Boolean {
        val platformFlags = PlatformFlags.instance
        return ProtocolUtils.isSupported() &&
            Build.VERSION.SDK_INT >= 29
    }

    override fun configureTls(sslSocket: SSLSocket,
                              serverName: String?,
                              protocols: List<Protocol>) {
        try {
            CoroutineUtils.enableSessionTickets(sslSocket)

            // Enable ALPN
            val sslParameters = sslSocket.sslParameters
            val platformFlags = PlatformFlags.instance
            sslParameters.applicationProtocols =
                ProtocolUtils.toProtocolList(protocols).toTypedArray()

            // getSSLParameters returns a copy, so the protocol list takes effect only once the
            // parameters are assigned back.
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // Thrown by Android internals
            throw IOException("Android internal error", e)
        }
    }
}
