/*
 * Holds a root ParametersHolder built from the companion's shared root qualifier, and records that
 * qualifier in scopeSet. The set is backed by a ConcurrentHashMap, so it accepts concurrent adds
 * and lookups.
 */
package app.di2

import app.holder.TaggedHolder
import app.scope.ParametersHolder
import app.value.TextValue
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(
    _koin: TaggedHolder
) {
    companion object {
        val rootQualifier = TextValue("_root_")
    }

    val rootScope: ParametersHolder
    val scopeSet: MutableSet<TextValue> = Collections.newSetFromMap(
        ConcurrentHashMap<TextValue, Boolean>()
    )

    init {
        val scopes = ConcurrentHashMap<String, ParametersHolder>()
        rootScope = ParametersHolder(rootQualifier, _koin)
        scopeSet += rootQualifier
        scopes["_root_"] = rootScope
    }
}
