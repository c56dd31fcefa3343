/*
 * Registers a new DefaultEntry, wrapped in an EntryWrapper, with the given registry.
 */
package app.job

import entries.EntryWrapper
import registry.DefaultEntry
import registry.Registry

fun registerDefaultEntry(registry: Registry) {
    registry.register(EntryWrapper(DefaultEntry()))
}
