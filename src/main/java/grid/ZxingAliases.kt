package grid

// ZXing's bit matrix (com.google.zxing:core 3.3.3) under the name the callers use.
typealias BitGrid = com.google.zxing.common.BitMatrix
