/*
 * The Compose Color type under the name its callers use.
 */
package colors

typealias ColorSpec = androidx.compose.ui.graphics.Color
