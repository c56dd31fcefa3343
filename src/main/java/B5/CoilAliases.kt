package B5

// Coil (io.coil-kt 2.7.0) under the shrunk names its callers use.

typealias f_2 = coil.size.Scale
