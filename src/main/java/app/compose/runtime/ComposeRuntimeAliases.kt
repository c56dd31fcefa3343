package app.compose.runtime

// Compose runtime (androidx.compose.runtime 1.7.6) under the names the callers use.

typealias RuntimeComposer = androidx.compose.runtime.Composer

object SlotMarkers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
