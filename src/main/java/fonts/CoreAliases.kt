package fonts

// androidx.core's (1.13.1) cache of loaded typefaces, by key, under the name the callers use.

typealias FontCache = androidx.collection.LruCache<String, android.graphics.Typeface>
