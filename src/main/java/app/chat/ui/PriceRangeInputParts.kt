package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.i18n.platform.I18nHelper

// The parts PriceRangeInput is built from.

/** A price range: its lowest and highest amount. */
data class PriceRange(val min: Double, val max: Double)

/** The fixed button labels, by translation key. */
enum class Label(val key: String) {
    Confirm("common.button.confirm"),
}

internal fun localizedString(key: String): String = I18nHelper.translate(key)

@Composable
internal fun Text(text: String) = androidx.compose.material3.Text(text)

@Composable
internal fun Text(label: Label) = androidx.compose.material3.Text(I18nHelper.translate(label.key))

/** A one-line field with its label above and [mediaIcon] as the suffix after the value. */
@Composable
internal fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    mediaIcon: String? = null,
) = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    label = { androidx.compose.material3.Text(label) },
    trailingIcon = trailingIcon,
    suffix = mediaIcon?.takeIf { it.isNotEmpty() }?.let { suffix -> { androidx.compose.material3.Text(suffix) } },
    keyboardOptions = keyboardOptions,
    singleLine = true,
)

/** A button's content. */
class ButtonContent(val content: @Composable RowScope.() -> Unit)

@Composable
internal fun PrimaryButton(content: ButtonContent, onClick: () -> Unit) =
    components.PrimaryButton(onClick = onClick, content = content.content)

/** The buttons' row, at the end of the full width unless [modifier] says otherwise. */
@Composable
internal fun ButtonRow(modifier: Modifier?, content: @Composable RowScope.() -> Unit) =
    Row(modifier ?: Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, content = content)
