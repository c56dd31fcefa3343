@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textfield

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

// Compose foundation text input options under the names the callers use.
typealias KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions

/**
 * KeyboardOptions(keyboardType, imeAction) from their raw values; mask bits 2 and 3 leave them unspecified. The raw values
 * are taken as Compose's constants (their constructors are private, and unreachable at run time).
 */
fun KeyboardOptions(unused: Nothing?, keyboardType: Int, imeAction: Int, mask: Int) = androidx.compose.foundation.text.KeyboardOptions(
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else with(KeyboardType) {
        listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)[keyboardType]
    },
    imeAction = if (mask and 8 != 0 || imeAction < 0) ImeAction.Unspecified else with(ImeAction) {
        listOf(None, Default, Go, Search, Send, Previous, Next, Done)[imeAction]
    },
)
