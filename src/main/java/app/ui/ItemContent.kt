package app.ui

import app.compose.common.SharedComponents
import app.compose.controls.ActionButtons
import app.compose.modifier.EmptyModifier
import app.compose.runtime.RuntimeComposer
import app.compose.runtime.SlotMarkers
import app.compose.wrappers.JobCardComponents
import app.compose.wrappers.JobCardLayout
import app.compose.wrappers.ServiceCardLayout
import app.i18n.platform.I18nHelper
import app.ui.service.ClickLambda
import app.ui.servicedetails.ServiceDetailsSlots
import compute.isSkipping
import compute.endGroup

/**
 * kind picks the content. 0 and 1 show view-more text at the job or service card size, and 2 and
 * the default branch render the same thumbnail.
 */
class ItemContent(
    val kind: Int,
    val onClick: () -> Unit,
)  : (Any?, RuntimeComposer, Int) -> Unit {

    // Each branch renders unless the changed flags allow skipping and the composer is skipping.
    override fun invoke(p1: Any?, p2: RuntimeComposer, p3: Int) {
        val modifier = EmptyModifier.INSTANCE
        when (kind) {
            0 -> {
                // Only bits 16 and 1 of p3 matter. For example, p3 = 16 gives 16, so skipping is
                // possible. p3 = 17 or 0 gives 17 or 0, so the content always renders.
                if (((p3 and 17) != 16) || !p2.isSkipping()) {
                    val sized = androidx.compose.foundation.layout.d_2.e(modifier, JobCardLayout.itemSize)
                    val catalog = I18nHelper.catalog
                    JobCardComponents.renderText(
                        sized,
                        I18nHelper.translate("common.label.view_more_jobs", arrayOf<Any>(), null),
                        onClick,
                        p2, 6
                    )
                } else {
                    p2.skipToGroupEnd()
                }
            }

            1 -> {
                if (((p3 and 17) != 16) || !p2.isSkipping()) {
                    val sized = androidx.compose.foundation.layout.d_2.e(modifier, ServiceCardLayout.itemSize)
                    val catalog = I18nHelper.catalog
                    JobCardComponents.renderText(
                        sized,
                        I18nHelper.translate("common.label.view_more_services", arrayOf<Any>(), null),
                        onClick,
                        p2, 6
                    )
                } else {
                    p2.skipToGroupEnd()
                }
            }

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
                    p2.skipToGroupEnd()
                }
            }

            3 -> {
                if (((p3 and 17) != 16) || !p2.isSkipping()) {
                    // The click callback is kept in a remembered slot inside its own group. A new
                    // ClickLambda is built only when onClick changed or the slot is still empty,
                    // so recompositions reuse one instance.
                    p2.startReplaceGroup(-1298111074)
                    val invalid = p2.changed(onClick)
                    var remembered = p2.rememberedValue()
                    if (invalid || remembered === SlotMarkers.EMPTY) {
                        remembered = ClickLambda(5, onClick)
                        p2.updateRememberedValue(remembered)
                    }
                    // The remembered value is always a ClickLambda here, since only this group
                    // stores into that slot.
                    val callback = remembered as () -> Unit
                    // The group is closed before the icon renders, so the icon's slots stay
                    // outside it.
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
}
