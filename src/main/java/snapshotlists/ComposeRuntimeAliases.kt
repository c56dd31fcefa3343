package snapshotlists

// Compose runtime (androidx.compose.runtime 1.7.6) under the names the callers use.

typealias ObservableList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
