/*
 * Two overloads build column content for a service form. One lays out a minimum and maximum price
 * pair. The other builds an order information card that can be clicked. Each returns a composable
 * lambda over ColumnScope that captures its arguments, so the caller places it inside a column and
 * owns all values and callbacks. User input and clicks come back only through the callbacks passed
 * in, and nothing is stored here. Both overloads share a name, so the parameter list decides which
 * section a call builds, and every visible label is translated through I18nHelper.
 */
package app.ui.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.core.ComponentBase
import app.i18n.platform.I18nHelper
import app.jobpost.ui.LoadingIndicator
import app.ui.orders.OrderDetailsAction
import app.ui.orders.OrderSummary
import app.ui2.FormTextField
import app.ui3.ColorSpec
import app.ui3.Palette
import app.ui3.TextStyles

// Price range section: minimum and maximum price side by side.
fun ServiceFormLambda(
    minPrice: String,
    onMinPriceChange: (String) -> Unit,
    minPriceError: String?,
    minPriceDisplay: String,
    maxPrice: String?,
    onMaxPriceChange: (String) -> Unit,
    maxPriceError: String?
): @Composable ColumnScope.() -> Unit = {
    LoadingIndicator(title = I18nHelper.translate("common.label.service_price", emptyArray(), null)) {}
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // An equal weight of 1 on each Box gives the two fields equal shares of the row width left
        // after the 16 dp gap.
        Box(modifier = Modifier.weight(1f)) {
            // Uses a number keyboard with a Next action. minPriceDisplay is drawn as the suffix,
            // and a non-null minPriceError goes to the field with the text.
            FormTextField(
                value = minPrice,
                label = I18nHelper.translate("common.label.minimum_price_label", emptyArray(), null),
                suffix = { ComponentBase.Text(minPriceDisplay) },
                onValueChange = onMinPriceChange,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                error = minPriceError
            )
        }
        // A null maxPrice is shown as an empty string, so the field always gets a non-null value.
        Box(modifier = Modifier.weight(1f)) {
            // The Done action marks this as the last field of the pair. Each edit is passed
            // straight on to onMaxPriceChange.
            FormTextField(
                value = maxPrice ?: "",
                label = I18nHelper.translate("common.label.maximum_price", emptyArray(), null),
                suffix = { ComponentBase.Text(minPriceDisplay) },
                onValueChange = { value -> onMaxPriceChange(value) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                error = maxPriceError
            )
        }
    }
}

// Order info section: a clickable bordered card with the order summary.
fun ServiceFormLambda(
    onOrderClick: () -> Unit,
    orderTitle: String?,
    orderSubtitle: String?,
    orderDate: String?,
    orderPrice: String?,
    orderStatus: String?,
    onDetailsClick: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    ComponentBase.Text(
        I18nHelper.translate("common.label.order_info", emptyArray(), null),
        color = ColorSpec.textPrimary,
        style = TextStyles.titleMedium
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOrderClick() }
            .background(Palette.cardBackground, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, ColorSpec.border, RoundedCornerShape(12.dp))
    ) {
        // The summary is limited to two lines, and the order fields are passed through as they
        // are, nulls included, so OrderSummary decides how a missing title, date, price or status
        // is shown.
        OrderSummary(
            maxLines = 2,
            title = orderTitle,
            subtitle = orderSubtitle,
            date = orderDate,
            price = orderPrice,
            status = orderStatus
        ) {
            // The trailing details action sends its clicks to onDetailsClick, apart from
            // onOrderClick, which is attached to the whole card.
            OrderDetailsAction(onClick = onDetailsClick)
        }
    }
}
