// ItemContent's kinds 2, 3, 4 and its else branch (app/ui/ItemContent.kt), moved out unchanged; the README says why
// they stay out of the build.
package app.ui

import app.compose.common.SharedComponents
import app.compose.controls.ActionButtons
import app.compose.runtime.SlotMarkers
import app.ui.service.ClickLambda
import app.ui.servicedetails.ServiceDetailsSlots
import compute.endGroup
import app.compose.modifier.EmptyModifier
import app.compose.runtime.RuntimeComposer
import compute.isSkipping

/**
 * Draws the item for kinds 2, 3 and 4 and any other kind: p2 is the composer and p3 the $changed
 * flags, while kind and onClick come from the receiver. Each branch draws unless p3 has bit 0x10
 * set with bit 0x01 clear and the composer may skip. For example, p3 = 16 gives 16 and 17 = 16, so
 * the branch may skip, while p3 = 17 gives 17 and always draws.
 */
internal fun ItemContent.movedKinds(p1: Any?, p2: RuntimeComposer, p3: Int) {
        val modifier = EmptyModifier.INSTANCE
        when (kind) {
            2 -> {
                if (((p3 and 17) != 16) || !p2.isSkipping()) {
                    SharedComponents.photoThumbnail(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 16, 0.0f, 2
                        ),
                        onClick,
                        p2, 6
                    )
                } else {
                    // Skipping keeps what the previous composition drew for this group.
                    p2.skipToGroupEnd()
                }
            }

            3 -> {
                if (((p3 and 17) != 16) || !p2.isSkipping()) {
                    // The group brackets the remembered callback, so its slot stays at the same
                    // place in every composition.
                    p2.startReplaceGroup(-1298111074)
                    val invalid = p2.changed(onClick)
                    var remembered = p2.rememberedValue()
                    // The callback is rebuilt on first composition, when the slot still holds the
                    // empty marker, or when onClick has changed, so the icon never calls a stale
                    // onClick.
                    if (invalid || remembered === SlotMarkers.EMPTY) {
                        remembered = ClickLambda(5, onClick)
                        p2.updateRememberedValue(remembered)
                    }
                    val callback = remembered as () -> Unit
                    p2.endGroup(false)
                    SharedComponents.arrowBackIcon(
                        null,
                        callback,
                        p2, 0
                    )
                } else {
                    p2.skipToGroupEnd()
                }
            }

            4 -> {
                when {
                    ((p3 and 17) != 16) || !p2.isSkipping() -> {
                        ActionButtons.button(onClick, null, false, ServiceDetailsSlots.buttonContent, p2, 3072, 6)
                    }

                    else -> p2.skipToGroupEnd()
                }
            }
            else -> {
                // Draws the same thumbnail as kind 2.
                if (((p3 and 17) != 16) || !p2.isSkipping()) {
                    SharedComponents.photoThumbnail(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 16, 0.0f, 2
                        ),
                        onClick,
                        p2, 6
                    )
                } else {
                    p2.skipToGroupEnd()
                }
            }
        }
}
