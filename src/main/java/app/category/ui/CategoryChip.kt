package app.category.ui

import F0.Category

/** A category chip the list filters apply: the filter's category, selected as given. */
fun CategoryChip(id: Int, name: String, isSelected: Boolean): Category = Category(id, name, isSelected)
