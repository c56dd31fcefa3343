package uiplatform

import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.NoInspectorInfo

// Compose UI platform composition locals (androidx.compose.ui 1.7.6) under the names the callers use.

typealias ViewConfig = androidx.compose.ui.platform.ViewConfiguration

object PlatformLocals {
    @JvmStatic val localViewConfig get() = LocalViewConfiguration
}

object InspectorDefaults {
    @JvmStatic val noInspectorInfo get() = NoInspectorInfo
}
