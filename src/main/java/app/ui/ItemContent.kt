package app.ui

import app.compose.modifier.EmptyModifier
import app.compose.runtime.RuntimeComposer
import app.compose.runtime.SlotMarkers
import app.compose.wrappers.JobCardComponents
import app.compose.wrappers.JobCardLayout
import app.compose.wrappers.ServiceCardLayout
import app.i18n.platform.I18nHelper
import app.ui.service.ClickLambda
import compute.isSkipping
import compute.endGroup

/**
 * kind picks the content. 0 and 1 show view-more text at the job or service card size, and 2 and
 * the default branch render the same thumbnail (2 to 4 and the default branch moved out, ItemContentOut.kt).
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
        }
    }
}
