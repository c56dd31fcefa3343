package picker

/** How many items a picker sheet lets the user choose: one (radio buttons) or several (checkboxes). */
enum class SelectionMode {
    Single,
    Multi,
}
