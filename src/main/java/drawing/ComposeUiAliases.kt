package drawing

// Compose UI drawing (androidx.compose.ui 1.7.6) under the names the callers use.

typealias CachedDrawScope = androidx.compose.ui.draw.CacheDrawScope
