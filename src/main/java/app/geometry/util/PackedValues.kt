package app.geometry.util

import androidx.compose.ui.util.packInts

// Compose's packInts (androidx.compose.ui.util 1.7.6) under the name the callers use.

object PackedValues {
    /** Packs two ints into one long: [first] in the high 32 bits, [second] in the low. */
    fun pack(first: Int, second: Int): Long = packInts(first, second)
}
