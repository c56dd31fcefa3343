package textinput

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

// Compose foundation text input options under the names the callers use.
typealias KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions
typealias KeyboardActions = androidx.compose.foundation.text.KeyboardActions

// The raw values in Compose UI 1.7.6: KeyboardType 0 Unspecified to 9 Decimal, ImeAction -1 Unspecified to 7 Done.
private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)
private val imeActions = listOf(
    ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
    ImeAction.Previous, ImeAction.Next, ImeAction.Done,
)

/** KeyboardOptions(keyboardType, imeAction) from their raw values; mask bits 2 and 3 leave them unspecified. */
fun KeyboardOptions(unused: Nothing?, keyboardType: Int, imeAction: Int, mask: Int) = androidx.compose.foundation.text.KeyboardOptions(
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType],
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActions[imeAction + 1],
)

/** KeyboardActions(onDone); the other actions keep their defaults. */
@Suppress("UNCHECKED_CAST")
fun KeyboardActions(onDone: Function1<*, *>?, unused1: Nothing?, unused2: Nothing?, mask: Int) =
    androidx.compose.foundation.text.KeyboardActions(onDone = onDone?.let { f -> { (f as (KeyboardActionScope) -> Any?).invoke(this) } })
