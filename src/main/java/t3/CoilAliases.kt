package t3

// Coil (io.coil-kt 2.7.0) under the shrunk names its callers use.

typealias e_2 = coil.ImageLoader
