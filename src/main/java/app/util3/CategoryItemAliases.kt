package app.util3

// The category picker item under the name the profile form uses.

typealias CategoryItem = app.category.CategoryItem
