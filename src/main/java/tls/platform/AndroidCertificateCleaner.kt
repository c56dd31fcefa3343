/*
 * Verifies a server certificate chain for a hostname through Android's X509TrustManagerExtensions
 * and returns the chain that the extensions hand back. Two cleaners are equal only when they wrap
 * the same trust manager instance, which matches the identity-based hash.
 */
package tls.platform

import android.net.http.X509TrustManagerExtensions
import certs.ListUtils
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidCertificateCleaner(
    val trustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions
) : ListUtils() {
    override fun equals(other: Any?): Boolean {
        return other is AndroidCertificateCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }

    override fun cleanedChain(hostname: String, chain: List<Certificate>): List<X509Certificate> {
        @Suppress("UNCHECKED_CAST")
        val certificates = (chain as List<X509Certificate>).toTypedArray()

        try {
            return extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (ce: CertificateException) {
            // Certificate failures are rethrown as SSLPeerUnverifiedException, and the original
            // exception is kept as the cause.
            throw SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }
        }
    }
}
