/*
 * Lays out one entry of an index-driven list for ScreenLambda2, chosen by its kind: a listing's
 * entry row (1), an item card (3) and a feed card (6). Each branch takes its entry from the state
 * in first at the index in p2. It hands its view a callback built from second and remembered in a
 * replace group of its own, so the same instance is reused until the inputs it captures change.
 * Kinds 1 and 3 may skip to the group end according to their $changed flags. Kind 6 reads an
 * observed feed state instead and draws only pages that the state already holds.
 */
package app.ui.compose

import feed.CardType
import feed.FeedCard
import feed.FeedState
import feedactions.FeedActions
import feedactions.FeedCardCallback
import feedcards.FeedCardViews
import forwarding.ForwardingCallback
import items.ItemModel
import cards.ItemCards
import listing.ListingEntry
import listing.ListingState
import rows.EntryRows
import runtime.ComposerHandle
import runtime.ComposerMarkers
import runtime.ObservedState
import ui.UiModifierRoot
import compute.end
import compute.isSkipping
import compute.changedInt

// ScreenLambda2's kinds 1 (a listing's entry row), 3 (an item card) and 6 (a feed's card), moved out
// unchanged: nothing builds these kinds, and the states, rows and cards they show are missing from
// the whole tree, with no other caller to work them out from.
internal fun ScreenLambda2.listKinds(p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            1 -> {
                // p2 is the entry's index, p3 the composer and p4 the $changed flags.
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val flags = (p4 as Number).toInt()
                // Skip recomposition when the index is unchanged and the composer allows skipping
                var dirty = flags
                // When neither bit of 0x30 is set in the flags, the index is compared with its
                // stored value: 32 goes into dirty if it differs, 16 if it is the same.
                if ((flags and 0x30) == 0) {
                    dirty = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                // Skipping needs bits 0x80 and 0x10 set and bit 0x01 clear. Flags 0x80 with an
                // unchanged index give 0x90, which is 144 and may skip. A changed index gives
                // 0xA0, and 0xA0 and 0x91 = 0x80, so the row redraws.
                if ((dirty and 0x91) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // An index outside the listing's items throws here.
                    val entry = (first as ListingState).entries.items[index] as ListingEntry
                    composer.startReplaceGroup(-2034766818)
                    val onAction = second as Function1<Any?, Unit>
                    val invalid = composer.changed(onAction)
                    var onEntryAction = composer.rememberedValue()
                    // The forwarding callback is rebuilt only on first composition or when the
                    // callback in second has changed, so otherwise the row keeps one instance.
                    if (invalid || onEntryAction === ComposerMarkers.EMPTY) {
                        onEntryAction = ForwardingCallback(8, onAction)
                        composer.updateRememberedValue(onEntryAction)
                    }
                    composer.end(false)
                    EntryRows.entryRow(null, entry, onEntryAction as Function1<Any?, Unit>, composer, 0)
                }
            }


            3 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val flags = (p4 as Number).toInt()
                // Skip recomposition when the index is unchanged and the composer allows skipping
                var dirty = flags
                if ((flags and 0x30) == 0) {
                    dirty = flags or (if (composer.changedInt(index)) 32 else 16)
                }
                // The same skip rule as kind 1.
                if ((dirty and 0x91) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.c(
                        androidx.compose.foundation.layout.d_2.d(UiModifierRoot.INSTANCE, 1.0f),
                        1.0f,
                        false
                    )
                    val item = (first as List<*>)[index] as ItemModel
                    composer.startReplaceGroup(-1298116742)
                    val onItemClick = second as Function1<Any?, Unit>
                    val invalid = composer.changed(onItemClick)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === ComposerMarkers.EMPTY) {
                        onClick = ForwardingCallback(25, onItemClick)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.end(false)
                    ItemCards.itemCard(modifier, item, false, onClick as Function1<Any?, Unit>, composer, 6, 4)
                }
            }


            6 -> {
                // This kind has no flags check and no skip path: p2 is the page index and p3 the
                // composer.
                val page = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val feedState = first as ObservedState
                // A page at or past the number of cards draws nothing; for example, page 3 of
                // three cards emits no group.
                if ((feedState.value as FeedState).cards.list.size > page) {
                    val card = (feedState.value as FeedState).cards.list[page] as FeedCard
                    val type = card.type
                    when (type) {
                        // Loading cards use their own group key, so when a card switches between
                        // loading and content, its group is replaced rather than its slots reused.
                        CardType.Loading -> {
                            composer.startReplaceGroup(-480982676)
                            android.support.v4.media.session.a_2.g(null, composer, 0)
                            composer.end(false)
                        }

                        else -> {
                            composer.startReplaceGroup(-480865682)
                            // Every card that is not loading must carry content, because the
                            // non-null assertion throws on null.
                            val content = card.content!!
                            val isRecommended = card.type == CardType.Recommended
                            composer.startReplaceGroup(261590065)
                            val actions = second as FeedActions
                            // Kotlin's or evaluates both sides, so changed and changedInstance
                            // each read their slot on every composition. The callback is rebuilt
                            // when the actions or the card instance has changed.
                            val firstInvalid = composer.changed(actions) or composer.changedInstance(card)
                            var firstAction = composer.rememberedValue()
                            if (firstInvalid || firstAction === ComposerMarkers.EMPTY) {
                                // The three callbacks differ only in their last argument, 0, 1 and
                                // 2, and are passed to the card view in that order.
                                firstAction = FeedCardCallback(actions, card, 0)
                                composer.updateRememberedValue(firstAction)
                            }
                            composer.end(false)
                            composer.startReplaceGroup(261592984)
                            val secondInvalid = composer.changed(actions) or composer.changedInstance(card)
                            var secondAction = composer.rememberedValue()
                            if (secondInvalid || secondAction === ComposerMarkers.EMPTY) {
                                secondAction = FeedCardCallback(actions, card, 1)
                                composer.updateRememberedValue(secondAction)
                            }
                            composer.end(false)
                            composer.startReplaceGroup(261596056)
                            val thirdInvalid = composer.changed(actions) or composer.changedInstance(card)
                            var thirdAction = composer.rememberedValue()
                            if (thirdInvalid || thirdAction === ComposerMarkers.EMPTY) {
                                thirdAction = FeedCardCallback(actions, card, 2)
                                composer.updateRememberedValue(thirdAction)
                            }
                            composer.end(false)
                            FeedCardViews.feedCardView(
                                null,
                                content,
                                isRecommended,
                                firstAction as Function1<Any?, Unit>,
                                secondAction as Function1<Any?, Unit>,
                                thirdAction as Function1<Any?, Unit>,
                                composer,
                                0
                            )
                            // Closes the group opened for content cards, after its three inner
                            // groups.
                            composer.end(false)
                        }
                    }
                }
            }

        }
}
