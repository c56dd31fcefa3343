package httputil

// OkHttp's (4.12.0) internal helpers (okhttp3.internal.Util) under the name the callers use.

object HttpUtil {
    /** String.format in the root locale. */
    @JvmStatic fun format(format: String, vararg args: Any): String = okhttp3.internal.format(format, *args)

    /** Whether a header's value is left out of messages (Authorization, Cookie, Proxy-Authorization, Set-Cookie). */
    @JvmStatic fun isSensitiveHeader(name: String): Boolean = okhttp3.internal.isSensitiveHeader(name)
}
