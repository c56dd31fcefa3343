package category

/** A category as the pickers list it (its id and name), under the name the screens' helpers use. */
typealias CategoryItem = app.category.CategoryItem
