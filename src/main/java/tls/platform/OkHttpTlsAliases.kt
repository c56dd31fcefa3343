/*
 * Declares the TLS socket adapter and factory types. OkHttp's configureTlsExtensions calls reach
 * the adapter's configureTls, and a factory pairs matchesSocket, a test of a socket, with create,
 * which builds an adapter.
 */
package tls.platform

import javax.net.ssl.SSLSocket

typealias Protocol = okhttp3.Protocol

/** OkHttp's platform SocketAdapter; configureTls is its configureTlsExtensions. */
interface SocketAdapter : okhttp3.internal.platform.android.SocketAdapter {
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        configureTls(sslSocket, hostname, protocols)
}

/** OkHttp's DeferredSocketAdapter.Factory. */
interface SocketAdapterFactory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun create(sslSocket: SSLSocket): SocketAdapter
}
