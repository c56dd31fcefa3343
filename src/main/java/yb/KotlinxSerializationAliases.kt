package yb

// kotlinx-serialization (1.8.1) under the shrunk names its callers use.

typealias a_2<T> = kotlinx.serialization.DeserializationStrategy<T>
