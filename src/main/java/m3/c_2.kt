@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m3

import androidx.compose.ui.geometry.Offset

/** Compose's Offset boxed from its packed value. */
fun c_2(packed: Long): Offset = Offset(packed)
