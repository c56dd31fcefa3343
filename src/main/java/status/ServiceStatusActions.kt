/*
 * Shows a posted service's status actions as a row of text buttons. It shows exactly one of
 * deactivate or activate, depending on whether the status is ACTIVE, followed by an edit button.
 * Each label is translated on every composition.
 */
package status

import ai.ixrerio.common.enums.ServiceStatus
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.i18n.platform.I18nHelper

/**
 * A posted service's actions: deactivate an active one ([onDeactivate]) or activate an inactive
 * one ([onActivate]), and edit it.
 */
@Composable
fun ServiceStatusActions(
    modifier: Modifier?,
    status: ServiceStatus,
    onDeactivate: () -> Unit,
    onActivate: () -> Unit,
    onEdit: () -> Unit,
) {
    // A null modifier falls back to the plain Modifier.
    Row(modifier ?: Modifier) {
        // Only ACTIVE offers deactivation. Every other status offers activation instead.
        if (status == ServiceStatus.ACTIVE) {
            TextButton(onClick = onDeactivate) { Text(I18nHelper.translate("common.label.disable_service")) }
        } else {
            TextButton(onClick = onActivate) { Text(I18nHelper.translate("common.label.enable_service")) }
        }
        // The edit button is shown whatever the status.
        TextButton(onClick = onEdit) { Text(I18nHelper.translate("common.label.edit_service")) }
    }
}
