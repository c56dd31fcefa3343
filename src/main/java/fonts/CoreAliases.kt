package fonts

// androidx.core's (1.13.1) cache of loaded typefaces, by key, under the name the callers use.

typealias FontCache = androidx.collection.LruCache<String, android.graphics.Typeface>

typealias FontCallback = androidx.core.content.res.ResourcesCompat.FontCallback

/** Reports the failure on the main thread, as ResourcesCompat does for a font it can't load. */
fun FontCallback.fail(reason: Int) = callbackFailAsync(reason, null)
