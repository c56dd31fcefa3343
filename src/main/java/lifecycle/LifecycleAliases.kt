package lifecycle

// Lifecycle (lifecycle-runtime-compose 2.8.7) under the names the callers use.

object LifecycleLocals {
    @JvmField val localLifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner
}
