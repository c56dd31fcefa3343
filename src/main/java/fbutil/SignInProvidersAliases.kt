/*
 * Forwards bundle date reads and null-or-empty string checks to the Facebook SDK's Utility
 * helpers.
 */
package fbutil

import android.os.Bundle
import com.facebook.internal.Utility
import java.util.Date

object BundleUtils {
    fun getDateFromBundle(bundle: Bundle?, key: String?, dateBase: Date): Date? =
        Utility.getBundleLongAsDate(bundle, key, dateBase)

    fun isNullOrEmpty(s: String?): Boolean = Utility.isNullOrEmpty(s)
}
