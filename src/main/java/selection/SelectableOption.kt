package selection

/** One option of a selectable list: the key it is stored under and the label shown for it. */
data class SelectableOption(val key: String, val label: String)
