/*
 * Gives Compose's multi-paragraph layout and text layout result shorter names. Their line and
 * direction queries become one-line extension functions that forward their arguments to the
 * library getters unchanged.
 */
package text

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

// Compose UI text layout (androidx.compose.ui:ui-text 1.7.6) under the names the callers use.
typealias ParagraphBlock = MultiParagraph
typealias TextLayoutData = TextLayoutResult

fun MultiParagraph.lineForY(y: Float): Int = getLineForVerticalPosition(y)
fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)
fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)

fun TextLayoutResult.lineForOffset(offset: Int): Int = getLineForOffset(offset)
fun TextLayoutResult.lineStart(line: Int): Int = getLineStart(line)
/**
 * visibleEnd goes straight through: when true, the library leaves trailing whitespace and line
 * feeds out of the returned end offset.
 */
fun TextLayoutResult.lineEnd(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)
fun TextLayoutResult.bidiDirection(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)
fun TextLayoutResult.paragraphDirection(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)
