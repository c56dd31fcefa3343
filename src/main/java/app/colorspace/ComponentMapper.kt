/*
 * Turns an RgbSpaceDef into a Double-to-Double function that encodes or decodes one component,
 * chosen by kind, and keeps the value within the space's min and max.
 */
package app.colorspace

class ComponentMapper(private val colorSpace: RgbSpaceDef, private val kind: Int) :
    ((Double) -> Double) {

    // kind 0 clamps the input before encoding; otherwise the decoded value is clamped
    override operator fun invoke(component: Double): Double {
        when (kind) {
            0 -> {
                return colorSpace.encoder.apply(
                    component.coerceIn(colorSpace.min.toDouble(), colorSpace.max.toDouble())
                )
            }
            else -> {
                // Any kind other than 0, negatives included, decodes. With min 0 and max 1, a
                // decoded 1.2 becomes 1.0.
                return colorSpace.decoder.apply(component)
                    .coerceIn(colorSpace.min.toDouble(), colorSpace.max.toDouble())
            }
        }
    }
}
