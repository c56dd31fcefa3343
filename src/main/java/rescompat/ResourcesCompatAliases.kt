@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package rescompat

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.util.SparseArray
import android.util.TypedValue
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.ResourcesCompat
import java.util.WeakHashMap
import org.xmlpull.v1.XmlPullParser

// androidx.core's (1.13.1) ResourcesCompat: its font family entries and its colour state list cache (package-private
// and private there) under the names the callers use.

typealias FontFamilyEntry = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
internal typealias ColorCacheKey = androidx.core.content.res.ResourcesCompat.ColorStateListCacheKey
internal typealias CachedColorEntry = androidx.core.content.res.ResourcesCompat.ColorStateListCacheEntry

internal val ColorCacheKey.resources: Resources get() = mResources
internal val CachedColorEntry.value: ColorStateList get() = mValue
internal val CachedColorEntry.configuration: Configuration get() = mConfiguration
internal val CachedColorEntry.themeHash: Int get() = mThemeHash

/** ResourcesCompat's cache of inflated colour state lists, its lock and its reused TypedValue. */
internal object ColorStateListCache {
    @JvmStatic val cache: WeakHashMap<ColorCacheKey, SparseArray<CachedColorEntry>> get() = ResourcesCompat.sColorStateCaches
    @JvmStatic val lock: Any get() = ResourcesCompat.sColorStateCacheLock
    @JvmStatic val typedValue: ThreadLocal<TypedValue> get() = ResourcesCompat.sTempTypedValue
}

object ColorStateListInflater {
    /** A colour state list from its XML. */
    @JvmStatic fun inflate(resources: Resources, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXml(resources, parser, theme)
}

object FrameworkColors {
    /** The framework's own colour state list (API 23). */
    @JvmStatic fun getColorStateList(resources: Resources, id: Int, theme: Resources.Theme?): ColorStateList =
        resources.getColorStateList(id, theme)
}
