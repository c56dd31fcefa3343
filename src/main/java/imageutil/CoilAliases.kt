package imageutil

import android.graphics.Bitmap
import coil.size.Dimension
import coil.size.Scale
import coil.size.pxOrElse

// Coil's (coil-base 2.7.0) sizing helpers under the names the callers use.
object ImageUtils {
    /** The bitmap configs Coil draws a drawable into. */
    @JvmField val configs: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

    /** A dimension in pixels; an undefined one is the smallest or the largest size as [scale] fills or fits. */
    @JvmStatic fun toPx(dimension: Dimension, scale: Scale): Int = dimension.pxOrElse {
        when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}
