/*
 * Builds one 3x3 matrix when the object is created and uses it to turn linear RGB in the source
 * space into linear RGB in the destination space. When the two white points differ, each side is
 * adapted with the Bradford matrix, and intent 3 also scales by the ratio of the white points.
 * transform decodes each channel with the source's linearize function and multiplies by the
 * matrix. It then encodes the result with the destination's delinearize function and passes alpha
 * through unchanged.
 */
package app.colorspace

import graphics.ColorComponents
import graphics.ColorFactory

internal class ChromaticAdaptedSpace(
    val source: RgbSpaceDef,
    val destination: RgbSpaceDef,
    renderIntent: Int
) : RgbColorSpace(
    destination,
    source,
    destination,
    null
) {
    /**
     * Combined source-to-destination matrix in column-major order. Every init branch assigns it,
     * and it is never changed afterwards.
     */
    private val matrix: FloatArray

    init {
        var sourceTransform = source.toXyz
        var destinationTransform = destination.fromXyz
        // When the white points match, no adaptation is applied and the else branch just chains
        // destination.fromXyz after source.toXyz.
        if (!ChromaticAdaptation.isSameWhitePoint(source.whitePoint, destination.whitePoint)) {
            val srcWhitePoint = source.whitePoint.xyz()
            val dstWhitePoint = destination.whitePoint.xyz()
            val srcReferenceWhitePoint = source.whitePoint
            // A source already at REFERENCE_WHITE keeps its plain toXyz. A fresh copy of
            // defaultVector is passed, so the shared array is not what matrixVector receives.
            if (!ChromaticAdaptation.isSameWhitePoint(srcReferenceWhitePoint, ChromaticAdaptation.REFERENCE_WHITE)) {
                val chromatic = AdaptationMatrices.BRADFORD.matrix
                val vector = ChromaticAdaptation.defaultVector
                val srcLMS = ChromaticAdaptation.matrixVector(
                    chromatic,
                    srcWhitePoint,
                    vector.copyOf()
                )
                sourceTransform = ChromaticAdaptation.multiply(srcLMS, sourceTransform)
            }
            val dstReferenceWhitePoint = destination.whitePoint
            if (!ChromaticAdaptation.isSameWhitePoint(
                    dstReferenceWhitePoint,
                    ChromaticAdaptation.REFERENCE_WHITE
                )
            ) {
                val chromatic = AdaptationMatrices.BRADFORD.matrix
                val vector = ChromaticAdaptation.defaultVector
                val dstLMS = ChromaticAdaptation.matrixVector(
                    chromatic,
                    dstWhitePoint,
                    vector.copyOf()
                )
                // The destination side is built from toXyz and then inverted, rather than taken
                // from fromXyz, so that it maps adapted XYZ back to destination RGB.
                destinationTransform =
                    ChromaticAdaptation.multiply(dstLMS, destination.toXyz)
                destinationTransform = ChromaticAdaptation.invert(destinationTransform)
            }
            // intent 3 scales by the ratio of the two white points
            if (renderIntent == 3) {
                // For example, a source white of (0.96, 1.0, 0.82) and a destination white of
                // (0.95, 1.0, 1.09) give factors of about (1.011, 1.0, 0.752).
                val absoluteMatrix = floatArrayOf(
                    srcWhitePoint[0] / dstWhitePoint[0],
                    srcWhitePoint[1] / dstWhitePoint[1],
                    srcWhitePoint[2] / dstWhitePoint[2]
                )
                sourceTransform = ChromaticAdaptation.applyDiagonal(absoluteMatrix, sourceTransform)
            }
            // The destination transform is on the left, so the source transform is applied to a
            // color first.
            matrix = ChromaticAdaptation.multiply(destinationTransform, sourceTransform)
        } else {
            matrix = ChromaticAdaptation.multiply(destinationTransform, sourceTransform)
        }
    }

    override fun transform(color: Long): Long {
        val red = ColorComponents.red(color)
        val green = ColorComponents.green(color)
        val blue = ColorComponents.blue(color)
        val alpha = ColorComponents.alpha(color)

        val linearize = source.linearize
        val linearRed = linearize.apply(red.toDouble()).toFloat()
        val linearGreen = linearize.apply(green.toDouble()).toFloat()
        val linearBlue = linearize.apply(blue.toDouble()).toFloat()

        val destinationTransform = matrix
        // Each output channel reads one row of the column-major matrix, taking elements 0/3/6,
        // 1/4/7 and 2/5/8.
        val x = (linearRed * destinationTransform[0]) + (linearGreen * destinationTransform[3]) + (linearBlue * destinationTransform[6])
        val y = (linearRed * destinationTransform[1]) + (linearGreen * destinationTransform[4]) + (linearBlue * destinationTransform[7])
        val z = (linearRed * destinationTransform[2]) + (linearGreen * destinationTransform[5]) + (linearBlue * destinationTransform[8])

        val delinearize = destination.delinearize
        // Alpha skips the matrix and the transfer functions and goes into the destination color as
        // it was.
        return ColorFactory.color(
            delinearize.apply(x.toDouble()).toFloat(),
            delinearize.apply(y.toDouble()).toFloat(),
            delinearize.apply(z.toDouble()).toFloat(),
            alpha,
            destination
        )
    }
}
