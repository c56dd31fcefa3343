@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gc

import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

// Koin's module.

/** The module's created-at-start flag. */
val Module.a: Boolean get() = _createdAtStart

/** The singletons the module creates at start. */
val Module.c: LinkedHashSet<SingleInstanceFactory<*>> get() = eagerInstances
