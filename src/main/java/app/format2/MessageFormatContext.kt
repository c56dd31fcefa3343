package app.format2

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentMap

/**
 * Formatter types available while formatting a message: plain types keyed by their type id,
 * and the prefix types.
 */
data class MessageFormatContext(
    val formatterTypes: PersistentMap<CharSequence, ModRule>,
    val formatterPrefixTypes: ImmutableSet<ModRule>
) {
    /**
     * Modifiers go only into the prefix set; the rest are keyed by key(), so a later rule with a
     * duplicate key replaces an earlier one.
     */
    constructor(formatterList: List<ModRule>) : this(
        formatterList.filter { !it.isModifier }.associateBy<ModRule, CharSequence> { it.key() }.toPersistentMap(),
        formatterList.filter { it.isModifier }.toImmutableSet()
    )
}
