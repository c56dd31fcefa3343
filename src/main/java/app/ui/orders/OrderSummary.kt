/*
 * Lays out one order as a full-width row: a column of the order's optional texts on the left and a
 * trailing composable slot on the right. OrderDetailsAction is one thing that can fill that slot,
 * an arrow button.
 */
package app.ui.orders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui3.TextStyles
import theme.AppColors

/** An order's title, subtitle, date, price and status (the nulls left out), with [action] at the end. */
@Composable
fun OrderSummary(
    maxLines: Int,
    title: String?,
    subtitle: String?,
    date: String?,
    price: String?,
    status: String?,
    action: @Composable () -> Unit,
) {
    // The row is padded by 12.dp and centres its children vertically, so the action sits level
    // with the middle of the text column however many lines the column has.
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the column all the width the action leaves over. Long titles then wrap
        // or ellipsize instead of pushing the action off the row.
        Column(Modifier.weight(1f)) {
            // Only the title and subtitle are cut at maxLines with an ellipsis. With maxLines = 1,
            // each shows one line ending in "…", while date, price and status keep their full
            // height.
            title?.let { Text(it, color = AppColors.textPrimary, style = TextStyles.titleMedium, maxLines = maxLines, overflow = TextOverflow.Ellipsis) }
            subtitle?.let { Text(it, maxLines = maxLines, overflow = TextOverflow.Ellipsis) }
            date?.let { Text(it) }
            price?.let { Text(it) }
            status?.let { Text(it) }
        }
        action()
    }
}

/** The order card's details button: an arrow. */
@Composable
fun OrderDetailsAction(onClick: () -> Unit) {
    // The icon has no content description, so accessibility services get no label for it; the
    // click goes straight to onClick.
    IconButton(onClick = onClick) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }
}
