package model

// A category as the category chips take it.

typealias CategoryItem = app.category.CategoryItem
