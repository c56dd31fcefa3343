/*
 * Defers to an adapter that the factory creates for the first socket it matches, then reuses that
 * one adapter for later sockets. Until a matching socket arrives, protocol lookup returns null and
 * configureTls does nothing.
 */
package tls.platform

import javax.net.ssl.SSLSocket

class DelegatingSocketAdapter(val factory: SocketAdapterFactory) : SocketAdapter {
    var delegate: SocketAdapter? = null

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = factory.matchesSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun isSupported(): Boolean = true

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }

    /**
     * Synchronized so that concurrent first calls create at most one delegate.
     */
    @Synchronized fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && factory.matchesSocket(sslSocket)) {
            delegate = factory.create(sslSocket)
        }

        return delegate
    }
}
