@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jc

import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Koin's scope registry.

/** The root scope's qualifier. */
val ScopeRegistry.Companion.c: StringQualifier get() = rootScopeQualifier
