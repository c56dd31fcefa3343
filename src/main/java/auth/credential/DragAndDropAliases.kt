/*
 * Gives Compose's DragAndDropEvent the name its callers use.
 */
package auth.credential

typealias ActivityDispatcher = androidx.compose.ui.draganddrop.DragAndDropEvent
