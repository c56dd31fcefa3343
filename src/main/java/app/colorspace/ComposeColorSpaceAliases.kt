package app.colorspace

import androidx.compose.ui.graphics.colorspace.Rgb
import java.util.function.Function

/** Compose's RGB color space. */
typealias RgbSpaceDef = Rgb

/** Rgb's electro-optical transfer function (eotf), clamped input first. */
val Rgb.encoder: Function<Double, Double> get() = Function { eotf(it) }

/** Rgb's opto-electronic transfer function (oetf). */
val Rgb.decoder: Function<Double, Double> get() = Function { oetf(it) }

/** Rgb's component range (the same for its three components). */
val Rgb.min: Float get() = getMinValue(0)

val Rgb.max: Float get() = getMaxValue(0)
