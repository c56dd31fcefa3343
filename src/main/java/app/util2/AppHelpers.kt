package app.util2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.home.state.PromoImage
import app.ui.helpers.DateRangeFields
import coil.compose.AsyncImage

/** Home's promotional images in a row, then [content] when there is one. */
@Composable
fun MessageList(modifier: Modifier?, images: List<PromoImage>, content: (@Composable () -> Unit)?) {
    LazyRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(images) { AsyncImage(it.imageUrl, null, Modifier.height(120.dp)) }
        if (content != null) item { content() }
    }
}

/**
 * A date and a time range under [title] (ScreenContentAction's kind 0): the date's field over the range's
 * ([DateRangeFields]), each with its label and value, a change handed to its callback.
 */
@Composable
fun DateTimeRangeFields(
    modifier: Modifier,
    title: String,
    dateLabel: String,
    date: String,
    onDateChange: (String) -> Unit,
    fromLabel: String,
    from: String,
    onFromChange: (String) -> Unit,
    toLabel: String,
    to: String,
    onToChange: (String) -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title)
        OutlinedTextField(date, onDateChange, label = { Text(dateLabel) })
        DateRangeFields(fromLabel, from, onFromChange, toLabel, to, onToChange)
    }
}

/** A duration in hours (ComposeRestartPair's kinds but 0): [label]'s number field over [hours], a change handed on. */
@Composable
fun DurationHoursField(modifier: Modifier, label: String, hours: String, onHoursChange: (String) -> Unit) {
    OutlinedTextField(
        hours,
        onHoursChange,
        modifier,
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
    )
}
