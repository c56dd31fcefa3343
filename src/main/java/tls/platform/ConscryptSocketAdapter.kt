/*
 * Handles sockets that Conscrypt.isConscrypt accepts, and reports support when
 * ConscryptFlags.available is set. For a matching socket, configureTls turns on session tickets
 * and sets the ALPN protocol list through Conscrypt's static helpers, and it leaves other sockets
 * alone. getSelectedProtocol returns null for non-Conscrypt sockets without calling into
 * Conscrypt.
 */
package tls.platform

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platforms.ConscryptFlags
import platforms.PlatformFlags
import util.ProtocolUtils

class ConscryptSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (!matchesSocket(sslSocket)) {
            null
        } else {
            Conscrypt.getApplicationProtocol(sslSocket)
        }
    }

    override fun isSupported(): Boolean {
        return ConscryptFlags.available
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val platformFlags = PlatformFlags.instance
            Conscrypt.setApplicationProtocols(sslSocket,
                ProtocolUtils.toProtocolList(protocols).toTypedArray())
        }
    }

    companion object {
        @JvmField
        val instance = ConscryptAdapterFactory()
    }
}
