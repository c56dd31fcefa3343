package certs

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import okhttp3.internal.tls.CertificateChainCleaner

/** OkHttp's CertificateChainCleaner; cleanedChain is its clean, with the host name first. */
abstract class ListUtils : CertificateChainCleaner() {
    abstract fun cleanedChain(hostname: String, chain: List<Certificate>): List<X509Certificate>

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> = cleanedChain(hostname, chain)
}
