package lifecyclelocal

// Lifecycle (lifecycle-runtime-compose 2.8.7) under the names the callers use.

object LifecycleLocals {
    @JvmField val owner = androidx.lifecycle.compose.LocalLifecycleOwner
}
