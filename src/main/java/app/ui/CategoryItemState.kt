package app.ui

import app.home.state.CategoryType

/** A category type of home's picker (jobs or services): its label and whether it is the selected one. */
data class CategoryItemState(val categoryType: CategoryType, val displayName: String, val selected: Boolean)
