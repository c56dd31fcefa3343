package barcode

import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

// ZXing (com.google.zxing:core 3.3.3) under the names the callers use.
typealias EncodeOption = EncodeHintType

/** ZXing's Writer as the shrinker left it: the format as its ordinal, the size fixed by the writer, the hints an EnumMap. */
interface CodeWriter {
    fun encode(contents: String, barcodeFormat: Int, hints: EnumMap<EncodeOption, *>): BitMatrix
}
