/*
 * Draws a service order card's body: a full-width column padded 12.dp with 6.dp between lines. It
 * holds a row with the status chip and order id, then the creation date, then the description when
 * there is one. Clickable is applied before padding, so a tap anywhere in the card, padding
 * included, runs onClick.
 */
package orders

import ai.ixrerio.common.enums.ServiceOrderStatus
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.ComposeScreens
import theme.AppTypography

/** ComposeScreens.ServiceOrderCard's content: the order's status chip and id, its date and description; a tap runs [onClick]. */
class OrderCardContent(
    private val status: ServiceOrderStatus,
    private val description: String?,
    private val orderId: String,
    private val onClick: () -> Unit,
    private val orderCreatedDate: String,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Built as a composable lambda, then run at once through the cast below with this call's
        // composer and a changed value of 1.
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    ComposeScreens.ServiceOrderStatusChip(Modifier, status, currentComposer, 0)
                    Text(orderId, style = AppTypography.label)
                }
                Text(orderCreatedDate, style = AppTypography.label)
                // A null description leaves the line out, while an empty one still emits an empty
                // Text.
                description?.let { Text(it, style = AppTypography.body) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
