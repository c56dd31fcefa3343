@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textlayout

import androidx.compose.ui.text.TextRange

// Compose UI text's multi-paragraph layout records and packed text ranges under the names the callers use.
internal typealias ParagraphInfo = androidx.compose.ui.text.ParagraphInfo

object TextRanges {
    @JvmStatic fun min(range: Long): Int = TextRange(range).min

    @JvmStatic fun max(range: Long): Int = TextRange(range).max
}
