package j7

/** The Maps SDK's pin configuration of an advanced marker under its shrunk name. */
typealias g_2 = com.google.android.gms.maps.model.PinConfig
