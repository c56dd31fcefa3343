/*
 * Compose's Density type under the name its callers use.
 */
package density

typealias ScreenDensity = androidx.compose.ui.unit.Density
