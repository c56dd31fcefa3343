package bubbles

// Compose foundation's RowScope under the name the callers use (the same as layout.BubbleScope).

typealias BubbleScope = layout.BubbleScope
