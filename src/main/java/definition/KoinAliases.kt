package definition

// Koin (org.koin.core 4.0.4) under the names the callers use.

typealias BeanKind = org.koin.core.definition.Kind
