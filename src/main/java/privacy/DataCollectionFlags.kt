package privacy

import com.facebook.internal.Utility

/** The Facebook SDK's data processing options. */
object DataCollectionFlags {
    /** Utility.isDataProcessingRestricted: no reports are sent while it holds. */
    @JvmStatic
    fun isDisabled(): Boolean = Utility.isDataProcessingRestricted
}
