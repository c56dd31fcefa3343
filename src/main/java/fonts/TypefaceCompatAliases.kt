package fonts

// androidx.core's (1.13.1) font descriptions under the names the callers use.

/** One font of a downloadable font family (FontsContractCompat.FontInfo). */
typealias FontEntry = androidx.core.provider.FontsContractCompat.FontInfo
