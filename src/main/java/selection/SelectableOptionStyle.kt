package selection

/** How the options of a selectable list are marked: several at once (check boxes) or one (radio buttons). */
enum class SelectableOptionStyle {
    Multiple,
    Single,
}
