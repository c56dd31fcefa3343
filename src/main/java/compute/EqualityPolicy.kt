package compute

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose's structural equality policy (values are equal when ==) under the name Java callers use. */
class EqualityPolicy private constructor() : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy() {
    companion object {
        @JvmField val DEFAULT = EqualityPolicy()
    }
}
