package app.ui.bubble

/** The scope a dialog's content is drawn in (ComposeScreens.AlertDialog's column), under the name its contents take. */
typealias ActionBubbleScope = androidx.compose.foundation.layout.ColumnScope
