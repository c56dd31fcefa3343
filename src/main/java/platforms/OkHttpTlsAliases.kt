package platforms

import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

/** OkHttp's Platform companion. */
object PlatformFlags {
    @JvmField
    val instance: Platform.Companion = Platform.Companion
}

/** Whether Conscrypt is on the class path (ConscryptPlatform.isSupported). */
object ConscryptFlags {
    @JvmStatic
    val available: Boolean
        get() = ConscryptPlatform.isSupported
}

/** Whether BouncyCastle JSSE is on the class path (BouncyCastlePlatform.isSupported). */
object BcFlags {
    @JvmStatic
    val available: Boolean
        get() = BouncyCastlePlatform.isSupported
}
