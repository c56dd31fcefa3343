@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.colorspace

import androidx.compose.ui.graphics.colorspace.ColorModel

/** Compose's ColorModel seen from its packed Long, the form ColorSpace2 keeps. */
object ColorModelUtils {
    private val models = listOf(ColorModel.Rgb, ColorModel.Xyz, ColorModel.Lab, ColorModel.Cmyk)

    fun sameModel(model: Long, other: Long): Boolean = model == other

    fun modelName(model: Long): String = models.firstOrNull { it.packedValue == model }?.toString() ?: "Unknown"
}
