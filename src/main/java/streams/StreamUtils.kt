package streams

import java.io.Closeable

/** facebook-core's Utility.closeQuietly under the name the callers use. */
object StreamUtils {
    @JvmStatic fun closeQuietly(closeable: Closeable?) = com.facebook.internal.Utility.closeQuietly(closeable)
}
