/*
 * Provides the Conscrypt and BouncyCastle socket adapter factories. Each matches a socket only
 * when its provider's flag reports it available and the socket belongs to that provider. Its
 * create builds a new adapter without reading the socket it is given.
 */
package tls.platform

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import org.conscrypt.Conscrypt
import platforms.BcFlags
import platforms.ConscryptFlags

/** OkHttp's ConscryptSocketAdapter.factory. */
class ConscryptAdapterFactory : SocketAdapterFactory {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        ConscryptFlags.available && Conscrypt.isConscrypt(sslSocket)

    override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
}

/** OkHttp's BouncyCastleSocketAdapter.factory. */
class BouncyCastleAdapterFactory : SocketAdapterFactory {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        BcFlags.available && sslSocket is BCSSLSocket

    override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
}
