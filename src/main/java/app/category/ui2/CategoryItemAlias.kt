package app.category.ui2

/** A category row as the profile and category screens show it (app.category.CategoryItem). */
typealias CategoryItem = app.category.CategoryItem
