/*
 * Renders a searchable pick list as composables and provides two fixed sample lists of PickerItem.
 * PickerSheet holds no state: the caller owns the query, the selection and the enabled flag. It
 * gets each change back through onQueryChange, onItemClicked and onConfirm, and must pass the
 * updated values in again. The sheet stacks a search field, an optional PickerLabel warning, a
 * scrolling list of PickerItemRow entries and an optional PrimaryButton. Each row shows a checkbox
 * or a radio button, chosen from mode, checked when its item is in selectedItems.
 */
package picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import fields.SearchField
import app.ui3.AppIcons

/**
 * Ids are the list positions, so "Jakarta" gets id 0, "Jambi" id 6 and "Jayawijaya" id 8.
 */
internal val cityNames = listOf(
    "Jakarta", "Jakarta Barat", "Jakarta Pusat", "Jakarta Selatan",
    "Jakarta Timur", "Jakarta Utara", "Jambi", "Jayapura", "Jayawijaya"
).mapIndexed { index, text -> PickerItem(index, text) }

/**
 * Ids are again positions from 0, so "Admin" is 0 and "CAD Designer" is 7, overlapping the city
 * ids.
 */
internal val categoryNames = listOf(
    "Admin", "Affordable", "Barista", "Beauty & Wellness", "Brand Promotion",
    "Bring your own tools", "Bundle Offer", "CAD Designer"
).mapIndexed { index, text -> PickerItem(index, text) }

/**
 * Picker sheet: a search field, an optional warning label, the list of
 * selectable items and an optional confirm button.
 */
@Composable
fun PickerSheet(
    modifier: Modifier = Modifier,
    query: String,
    label: String? = null,
    placeholder: String,
    warning: String? = null,
    buttonText: String?,
    enabled: Boolean,
    mode: SelectionMode,
    items: List<PickerItem>,
    selectedItems: List<PickerItem>,
    onQueryChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onItemClicked: (PickerItem) -> Unit,
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .imePadding()
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Pressing Done on the keyboard calls onConfirm only when enabled, and it does so even
            // when no button is shown.
            SearchField(
                value = query,
                label = label,
                placeholder = placeholder,
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                onValueChange = { onQueryChange(it) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { if (enabled) onConfirm() }),
                singleLine = true
            )
            // The warning row appears only for a non-null text; an empty string still shows the
            // tinted box.
            if (warning != null) {
                PickerLabel(text = warning)
            }
            // Weight 1f gives the list all height left after the field, warning and button, so the
            // button stays at the bottom while the list scrolls.
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                // Items are shown exactly as passed; query is never used to filter them here, so
                // filtering belongs to the caller.
                items(items) { item ->
                    PickerItemRow(
                        modifier = Modifier,
                        mode = mode,
                        selected = item in selectedItems,
                        item = item,
                        onItemClicked = onItemClicked
                    )
                }
            }
            // With a null buttonText no button is drawn, and only the keyboard Done action can
            // still confirm.
            if (buttonText != null) {
                PrimaryButton(
                    onClick = onConfirm,
                    modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth(),
                    enabled = enabled
                ) {
                    Text(text = buttonText)
                }
            }
        }
    }
}

@Composable
fun PickerLabel(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The rounded tinted background spans the full width, with the icon and text row inset inside
    // it.
    Box(
        modifier = modifier
            .background(Color(0xFFFFF4ED), RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 8.dp)
                .background(Color(0xFFFFF4ED))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcons.Info(null)
            Text(text = text, modifier = Modifier.fillMaxWidth(), color = Color(0xFF25272C))
        }
    }
}

@Composable
fun PickerItemRow(
    modifier: Modifier,
    mode: SelectionMode,
    selected: Boolean,
    item: PickerItem,
    onItemClicked: (PickerItem) -> Unit,
) {
    // Clickable comes before padding, so the vertical padding is tappable too; the caller's
    // modifier is chained last.
    Row(
        modifier = Modifier
            .clickable(onClick = { onItemClicked(item) })
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Multi-selection shows a checkbox, single selection a radio button
        if (mode == SelectionMode.Multi) {
            // The new checked value is ignored; the box changes only after the caller updates
            // selectedItems, since selected is passed in.
            Checkbox(checked = selected, onCheckedChange = { onItemClicked(item) })
        } else {
            // Every mode other than Multi lands here, and clicking an already selected radio still
            // reports the item.
            RadioButton(selected = selected, onClick = { onItemClicked(item) })
        }
        Text(text = item.text)
    }
}
