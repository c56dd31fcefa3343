@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package B2

/** The items block of Compose foundation's context menu under its shrunk name. */
typealias e0_2 = (androidx.compose.foundation.contextmenu.ContextMenuScope) -> Unit
