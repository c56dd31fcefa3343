package sheet

/** Where a sheet rests while dragged: at the start, or moved off the screen up or down. */
enum class SheetAnchor {
    Start,
    EndUp,
    EndDown,
}
