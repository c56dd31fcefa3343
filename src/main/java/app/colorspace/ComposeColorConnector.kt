@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.colorspace

import androidx.compose.ui.graphics.colorspace.Adaptation
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.graphics.colorspace.chromaticAdaptation
import androidx.compose.ui.graphics.colorspace.compare
import androidx.compose.ui.graphics.colorspace.inverse3x3
import androidx.compose.ui.graphics.colorspace.mul3x3
import androidx.compose.ui.graphics.colorspace.mul3x3Diag
import java.util.function.Function

/**
 * A conversion between color spaces (Compose's colorspace Connector): [transform] maps a packed
 * color of the source space to the destination space.
 */
abstract class RgbColorSpace(space: ColorSpace, source: ColorSpace, destination: ColorSpace, matrix: FloatArray?) {
    abstract fun transform(color: Long): Long
}

/** Rgb's RGB-to-XYZ matrix. */
val Rgb.toXyz: FloatArray get() = getTransform()

/** Rgb's XYZ-to-RGB matrix. */
val Rgb.fromXyz: FloatArray get() = getInverseTransform()

/** Rgb's transfer function to linear values (its eotf). */
val Rgb.linearize: Function<Double, Double> get() = Function { eotf(it) }

/** Rgb's transfer function from linear values (its oetf). */
val Rgb.delinearize: Function<Double, Double> get() = Function { oetf(it) }

/** The white point in XYZ. */
fun WhitePoint.xyz(): FloatArray = toXyz()

/** Compose's colorspace matrix helpers. */
object ChromaticAdaptation {
    val REFERENCE_WHITE: WhitePoint get() = Illuminant.D50

    /** The reference white (D50) in XYZ. */
    val defaultVector: FloatArray get() = Illuminant.D50Xyz

    fun isSameWhitePoint(a: WhitePoint, b: WhitePoint): Boolean = compare(a, b)

    /** The adaptation of [matrix] from one white point (XYZ) to the other. */
    fun matrixVector(matrix: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray): FloatArray =
        chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint)

    fun multiply(lhs: FloatArray, rhs: FloatArray): FloatArray = mul3x3(lhs, rhs)

    fun invert(matrix: FloatArray): FloatArray = inverse3x3(matrix)

    fun applyDiagonal(diagonal: FloatArray, matrix: FloatArray): FloatArray = mul3x3Diag(diagonal, matrix)
}

/** Compose's chromatic adaptation matrices. */
object AdaptationMatrices {
    val BRADFORD: Adaptation get() = Adaptation.Bradford
}

val Adaptation.matrix: FloatArray get() = transform
