@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package keyboard

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

// Compose foundation text input options under the names the callers use.

/** KeyboardOptions(keyboardType, imeAction) given by their int values; mask bits 2 and 3 mark them unset. */
fun KeyboardSettings(platformImeOptions: Any?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(
        keyboardType = if (defaults and 0x4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType],
        imeAction = if (defaults and 0x8 != 0 || imeAction < 0) ImeAction.Unspecified else imeActions[imeAction],
    )

// The values by their int values (the value classes' constructors are private: a call from here fails at run time).
private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)
private val imeActions = listOf(
    ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next,
    ImeAction.Done,
)
