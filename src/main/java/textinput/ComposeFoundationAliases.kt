@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textinput

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

// Compose foundation text input options under the names the callers use.
typealias KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions
typealias KeyboardActions = androidx.compose.foundation.text.KeyboardActions

/** KeyboardOptions(keyboardType, imeAction) from their raw values; mask bits 2 and 3 leave them unspecified. */
fun KeyboardOptions(unused: Nothing?, keyboardType: Int, imeAction: Int, mask: Int) = androidx.compose.foundation.text.KeyboardOptions(
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else KeyboardType(keyboardType),
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else ImeAction(imeAction),
)

/** KeyboardActions(onDone); the other actions keep their defaults. */
@Suppress("UNCHECKED_CAST")
fun KeyboardActions(onDone: Function1<*, *>?, unused1: Nothing?, unused2: Nothing?, mask: Int) =
    androidx.compose.foundation.text.KeyboardActions(onDone = onDone?.let { f -> { (f as (KeyboardActionScope) -> Any?).invoke(this) } })
