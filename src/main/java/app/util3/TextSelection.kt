/*
 * Maps a selectable's raw offsets to selection anchors: createOffsetMapping pairs two
 * renderTransformedOffsetToOriginal results, each reading one half of a packed range from the
 * OffsetAdjuster, and resolveOffset chooses an edge's anchor by comparing the TextLayout lines of
 * the raw start, end and previous offsets.
 */
package app.util3

import node.SelectionLayoutState
import selection.AnchorInfo
import selection.OffsetAdjuster
import selection.SelectableInfo
import selection.SelectionRange
import textlayout.TextLayout

// AppHelpers' text selection anchors (README: files still out).
object AppHelpers {

    /**
     * The first anchor is the line-end edge; orientation 1 swaps which packed half each edge
     * reads.
     */
    fun SelectionLayoutState.createOffsetMapping(textFieldValue: OffsetAdjuster): SelectionRange {
        val reverseDirection = orientation() == 1
        val doc = this.currentInfo as SelectableInfo
        return SelectionRange(
            renderTransformedOffsetToOriginal(doc, reverseDirection, true, textFieldValue),
            renderTransformedOffsetToOriginal(doc, reverseDirection, false, textFieldValue),
            reverseDirection
        )
    }

    fun SelectionLayoutState.resolveOffset(
        textLayoutResult: SelectableInfo,
        offsetInTransformed: AnchorInfo
    ): AnchorInfo {
        var result = offsetInTransformed
        val isRtl = anchorAtStart
        val rawEnd = textLayoutResult.rawEnd
        val rawStart = textLayoutResult.rawStart
        val endOriginal = if (isRtl) rawStart else rawEnd
        // Lazy so the paths that never need a line lookup skip the layout query.
        val lineEnd = lazy(LazyThreadSafetyMode.NONE) {
            (textLayoutResult.layout as TextLayout).lineForOffset(endOriginal)
        }
        val startOriginal = if (isRtl) rawEnd else rawStart
        // Anchors at startOriginal when both raw offsets share a line, otherwise at endOriginal.
        val default = lazy(LazyThreadSafetyMode.NONE) {
            val otherLine = (textLayoutResult.layout as TextLayout).lineForOffset(startOriginal)
            textLayoutResult.anchorAt(if (lineEnd.value == otherLine) startOriginal else endOriginal)
        }

        // Only selectable id 1 is checked against the previous offset; if rawPrevious equals
        // endOriginal the incoming anchor is kept.
        if (1L != offsetInTransformed.selectableId) {
            result = default.value
        } else {
            val doc = textLayoutResult.rawPrevious
            if (endOriginal != doc) {
                val layout = textLayoutResult.layout as TextLayout
                val transformedLineEnd = layout.lineForOffset(doc)
                if (lineEnd.value != transformedLineEnd) {
                    result = default.value
                } else {
                    val previousOffset = offsetInTransformed.offset
                    val range = layout.wordBoundary(previousOffset)
                    // The condition reduces to isRtl xor (rawStart > rawEnd); e.g. isRtl false,
                    // rawStart 2, rawEnd 9, previous 5 gives 9 > 5, so movesForward is true.
                    val movesForward = if (isRtl xor (rawStart >= rawEnd && rawStart > rawEnd)) {
                        endOriginal < doc
                    } else {
                        endOriginal > doc
                    }
                    if (doc == -1 || endOriginal != doc && movesForward) {
                        // Snap only while the previous anchor sits on a word boundary
                        result = if (previousOffset != (range shr 32).toInt() &&
                            previousOffset != (range and 0xFFFFFFFFL).toInt()
                        ) {
                            // When the previous offset matches neither edge of its word (high half
                            // start, low half end), the anchor goes to endOriginal; on either
                            // edge, default is used.
                            textLayoutResult.anchorAt(endOriginal)
                        } else {
                            default.value
                        }
                    } else {
                        result = textLayoutResult.anchorAt(endOriginal)
                    }
                }
            }
        }
        return result
    }

    fun renderTransformedOffsetToOriginal(
        textLayoutResult: SelectableInfo,
        reverse: Boolean,
        lineEnd: Boolean,
        textFieldValue: OffsetAdjuster
    ): AnchorInfo {
        val originalTextOffset = textFieldValue.rangeFor(
            if (lineEnd) textLayoutResult.rawStart else textLayoutResult.rawEnd,
            textLayoutResult
        )

        // Line-end without reverse reads the high 32 bits, e.g. (3 shl 32) or 7 gives 3; reverse
        // swaps the halves.
        val transformedTextOffset = if (reverse xor lineEnd) {
            originalTextOffset shr 32
        } else {
            originalTextOffset and 0xFFFFFFFFL
        }.toInt()

        return textLayoutResult.anchorAt(transformedTextOffset)
    }
    /**
     * Keeps selectableId and takes the layout's direction at the new offset.
     */
    fun AnchorInfo.withOffset(textLayoutResult: SelectableInfo, offset: Int): AnchorInfo {
        val direction = (textLayoutResult.layout as TextLayout).directionAt(offset)
        return AnchorInfo(direction, offset, selectableId)
    }

}
