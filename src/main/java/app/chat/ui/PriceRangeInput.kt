/*
 * Shows two numeric fields side by side for a minimum and a maximum price, with a confirm button
 * below them. The fields are controlled: they display the caller's text and report each edit
 * through the change callbacks. Parsing stays with the caller, which must supply the resulting
 * priceRange. Confirm hands that range on only when it is not null.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Each suffix string goes to its field's mediaIcon slot, while currencyLabel appears as trailing
 * text in both fields.
 */
@Composable
internal fun PriceRangeInput(
    minPriceText: String,
    onMinPriceChange: (String) -> Unit,
    minPriceSuffix: String,
    maxPriceText: String,
    onMaxPriceChange: (String) -> Unit,
    maxPriceSuffix: String,
    currencyLabel: String,
    priceRange: PriceRange?,
    onConfirm: (PriceRange) -> Unit,
) {
    // Each field takes 49% of the width and the max field is pushed to the end, so a 2% gap stays
    // between them. The min field's keyboard action is Next and the max field's is Done.
    Column {
        // Min price field at the start, max price field aligned to the end
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Min price field
            TextField(
                modifier = Modifier
                    .fillMaxWidth(0.49f),
                value = minPriceText,
                onValueChange = { onMinPriceChange(it) },
                label = localizedString("common.label.minimum_price"),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                trailingIcon = { Text(currencyLabel) },
                mediaIcon = minPriceSuffix,
            )

            // Max price field
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.End)
                    .fillMaxWidth(0.49f),
                value = maxPriceText,
                onValueChange = { onMaxPriceChange(it) },
                label = localizedString("common.label.maximum_price"),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                trailingIcon = { Text(currencyLabel) },
                mediaIcon = maxPriceSuffix,
            )
        }

        // Separates the row of fields from the confirm button by 8 dp.
        Spacer(modifier = Modifier.height(8.dp))

        // Confirm button
        ButtonRow(null) {
            // No enabled state is passed to the button, so a tap while priceRange is null does
            // nothing.
            PrimaryButton(
                ButtonContent { Text(Label.Confirm) },
                onClick = {
                    priceRange?.let {
                        // The caller gets back the same range it passed in; nothing is built from
                        // the field text here.
                        onConfirm(it)
                    }
                },
            )
        }
    }
}
