package servicedetails

/** The service details screen's defaults; the nav graph touches value once while it registers the screen. */
object ServiceDetailsDefaults {
    @JvmField
    val value: Any = Unit
}
