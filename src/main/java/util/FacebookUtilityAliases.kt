package util

import com.facebook.internal.Utility

// Facebook's utilities (facebook-core 17.0.0) under the names the callers use.
object TextUtil {
    /** The text's SHA-256 hash. */
    @JvmStatic fun clean(text: String): String? = Utility.sha256hash(text)

    /** The value, or "" where it is null or empty. */
    @JvmStatic fun digest(value: String?): String? = Utility.coerceValueIfNullOrEmpty(value, "")
}
