package compat

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import javax.net.ssl.SSLSocket

/** The Android 10+ TLS socket helper OkHttp's platform calls. */
object CoroutineUtils {
    @SuppressLint("NewApi")
    @JvmStatic
    fun enableSessionTickets(sslSocket: SSLSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true)
    }
}
