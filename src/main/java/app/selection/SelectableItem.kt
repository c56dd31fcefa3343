package app.selection

/** An option of a selectable list (its key and label), as the network module's lambdas name it. */
typealias SelectableItem = selection.SelectableOption
