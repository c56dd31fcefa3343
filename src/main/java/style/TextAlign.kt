package style

/** The TextAlign with the given value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign =
    androidx.compose.ui.text.style.TextAlign.values()[value - 1]
