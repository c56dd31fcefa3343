package dropdown

/** An option of a dropdown: whether it is the selected one, its id and the label it shows. */
data class DropdownItem(val state: DropdownItemState, val id: String, val label: String)

enum class DropdownItemState { Selected, Unselected }
