package app.category

/**
 * A category as the pickers list it: its id and name and whether the user selected it.
 */
data class CategoryItem(
    val id: Int,
    val name: String,
    val selection: CategorySelection = CategorySelection.Unselected,
)

/** Whether a [CategoryItem] is selected. */
enum class CategorySelection {
    Unselected,
    Selected,
}
