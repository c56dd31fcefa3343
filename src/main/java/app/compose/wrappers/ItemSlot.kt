/*
 * Item content for a lazy list that draws the element at the given index, with the layout chosen
 * by kind. Kind 0 shows a filter chip, kinds 1 and 2 show fixed-width service and featured cards,
 * and any other kind shows a full-width service card inside a padded box node that it emits
 * itself. Each branch caches its click action in the composer and rebuilds it only when its keys
 * change. Every startReplaceGroup is paired with an end call in nested order.
 */
package app.compose.wrappers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import app.cards.CardClickAction
import app.core2.FilterChip
import app.featured.FeaturedItem
import app.home.state.HomeScreenFilter
import app.lists.ListItemClickAction
import app.userservice.UserServiceItem
import composition.applyCompositeKeyHash
import kotlin.jvm.internal.Lambda
import layout.boxMeasurePolicy
import node.NodeOps
import runtime.Applier
import compute.Composer
import compute.end
import compute.currentCompositionLocalMap
import compute.changedInt
import runtime.SlotMarker
import runtime.invalidApplier
import runtime.updateNode
import androidx.compose.ui.Alignment
import ui.Modifier
import ui.materialize

class ItemSlot(
    val kind: Int,
    val items: List<*>,
    val onClick: (Any?) -> Unit,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when neither the scope nor the index changed and the composer allows it.
        var dirty = changed
        // When changed carries nothing about scope in its low bits, the composer is asked: 4 marks
        // the scope changed and 2 unchanged. For example, changed 0 with an equal scope gives
        // dirty 2.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Index works the same way in bits 0x30, with 32 for changed and 16 for unchanged; changed
        // 0 with both values equal yields 2 or 16 = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        // Mask 0x93 keeps both parameter fields and bit 128, so a skip needs exactly 146 = 2 + 16
        // + 128. The 18 above lacks bit 128 and recomposes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                val item = items[index] as HomeScreenFilter
                composer.startReplaceGroup(894831537)
                val selected = item.selected
                composer.startReplaceGroup(721607092)
                val invalid = composer.changed(onClick) or composer.changedInstance(item)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === SlotMarker.EMPTY) {
                    remembered = ClickAction(0, onClick, item)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as () -> Unit
                composer.end(false)
                // The selected state comes from the list item, so selection follows the list
                // contents rather than any local state.
                FilterChip(0, composer, null, item.label, action, selected)
                composer.end(false)
            }
            1 -> {
                val item = items[index] as UserServiceItem
                composer.startReplaceGroup(-1161309866)
                val modifier = Modifier.width(330f)
                composer.startReplaceGroup(1763657770)
                val invalid = composer.changed(onClick) or composer.changedInstance(item)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === SlotMarker.EMPTY) {
                    remembered = CardClickAction(0, onClick, item)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as (UserServiceItem) -> Unit
                // This closes the inner remember group before the card is drawn; the outer group
                // closes after the card.
                composer.end(false)
                UserServiceCard(modifier, item, action, composer, 6)
                composer.end(false)
            }
            2 -> {
                val item = items[index] as FeaturedItem
                composer.startReplaceGroup(557976106)
                val modifier = Modifier.width(215f)
                composer.startReplaceGroup(-120543670)
                val invalid = composer.changed(onClick) or composer.changedInstance(item)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === SlotMarker.EMPTY) {
                    remembered = CardClickAction(1, onClick, item)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as (FeaturedItem) -> Unit
                composer.end(false)
                FeaturedItemCard(modifier, item, null, action, composer, 6, 4)
                composer.end(false)
            }
            else -> {
                val item = items[index] as UserServiceItem
                composer.startReplaceGroup(-694534249)
                val modifier = Modifier
                val fullWidth = modifier.fillMaxWidth(1f)
                val spacing = 16f
                val padded = fullWidth.padding(start = spacing, end = spacing, bottom = spacing)
                // The emitted node is measured with top-start alignment.
                val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = materialize(composer, padded)
                val factory = NodeOps.nodeFactory
                // Node emission needs the expected Applier; otherwise invalidApplier is called
                // before any node is started.
                if (composer.applier !is Applier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // While inserting, a fresh node is made from the factory; on recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                updateNode(composer, locals, NodeOps.setCompositionLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written only on insert or when the stored value differs, which
                // avoids redundant node updates.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                updateNode(composer, materialized, NodeOps.setModifier)
                // The padding sits on the box and the card fills the box width, so the card is
                // inset by 16 at start, end and bottom.
                val cardModifier = modifier.fillMaxWidth(1f)
                composer.startReplaceGroup(-374730827)
                // Only onClick keys this action, because ListItemClickAction is built without the
                // item.
                val invalid = composer.changed(onClick)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === SlotMarker.EMPTY) {
                    remembered = ListItemClickAction(onClick, 0)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as (UserServiceItem) -> Unit
                composer.end(false)
                UserServiceCard(cardModifier, item, action, composer, 6)
                // These two calls close, in reverse order of opening, the reusable node and then
                // the outer replace group.
                composer.end(true)
                composer.end(false)
            }
        }
    }
}
