@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jc

import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/** Koin's scope registry under its shrunk name. */
typealias a_2 = ScopeRegistry

/** The root scope's qualifier. */
val ScopeRegistry.Companion.c: StringQualifier get() = rootScopeQualifier
