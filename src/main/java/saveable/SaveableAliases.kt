package saveable

// Compose runtime-saveable's (1.7.6) registry entry under the name the callers use.

typealias RegistryEntry = androidx.compose.runtime.saveable.SaveableStateRegistry.Entry
