/*
 * Gives static getters for the density, layout direction and inspection-mode composition locals
 * and for NoInspectorInfo. It also adds an alias for Ktor's header value with parameters.
 */
package platform

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo

// Compose UI platform composition locals (androidx.compose.ui 1.7.6) under the names the callers use.

object Locals {
    @JvmStatic val density get() = LocalDensity
    @JvmStatic val layoutDirection get() = LocalLayoutDirection
}

object CompositionLocals {
    /**
     * This is the same LocalDensity as Locals.density, under a second name.
     */
    @JvmStatic val density get() = LocalDensity
}

object InspectionLocals {
    @JvmStatic val inspectionMode get() = LocalInspectionMode
}

object InspectorDefaults {
    @JvmStatic val noInspector get() = NoInspectorInfo
}

typealias HeaderValue = io.ktor.http.HeaderValueWithParameters
