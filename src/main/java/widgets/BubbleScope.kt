package widgets

/** The content of a chat bubble's button is laid out in a row. */
typealias BubbleScope = androidx.compose.foundation.layout.RowScope
