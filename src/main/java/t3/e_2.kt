package t3

/** Compose's ImageVector under its shrunk name (app/ui3/MaterialIcons.java keeps a built icon in a field of this type). */
typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
