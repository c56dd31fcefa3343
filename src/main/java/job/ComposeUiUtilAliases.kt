package job

import checks.Checks

// Compose UI's float packing and the state check, under the names the drag and drop nodes use.

/** Two floats in one Long: [first] in the high 32 bits, [second] in the low ones. */
fun packFloats(first: Float, second: Float): Long = androidx.compose.ui.util.packFloats(first, second)

fun throwIllegalState(message: String): Nothing = Checks.throwIllegalState(message)
