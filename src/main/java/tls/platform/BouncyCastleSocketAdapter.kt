/*
 * Targets BouncyCastle JSSE sockets and reports support from BcFlags.available. configureTls
 * changes only a socket that matchesSocket accepts: it copies that socket's parameters, sets the
 * ALPN protocol list and assigns them back. getSelectedProtocol casts without a check, so it
 * expects a BCSSLSocket, and it maps a null or empty protocol to null.
 */
package tls.platform

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import platforms.BcFlags
import platforms.PlatformFlags
import util.ProtocolUtils

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return false
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val applicationProtocol = (sslSocket as BCSSLSocket).applicationProtocol
        return if (applicationProtocol == null || applicationProtocol == "") {
            null
        } else {
            applicationProtocol
        }
    }

    override fun isSupported(): Boolean {
        return BcFlags.available
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val sslParameters = socket.parameters
            val platformFlags = PlatformFlags.instance

            sslParameters.applicationProtocols =
                ProtocolUtils.toProtocolList(protocols).toTypedArray()
            socket.parameters = sslParameters
        }
    }

    companion object {
        @JvmField
        val instance = BouncyCastleAdapterFactory()
    }
}
