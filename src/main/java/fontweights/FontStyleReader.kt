package fontweights

import fonts.FontEntry

/**
 * Reads a font's weight and slant, which the typeface loader's closest-font search compares (kind 0: the fonts of a
 * downloadable family).
 */
class FontStyleReader(private val kind: Int) {
    fun weight(font: FontEntry): Int = font.weight

    fun isItalic(font: FontEntry): Boolean = font.isItalic
}
