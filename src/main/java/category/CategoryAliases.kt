package category

/** A category as the pickers list it (its id and name), under the name the screens' helpers use. */
typealias CategoryItem = app.category.CategoryItem

// How a category chip is drawn, under the name the chips take it (ProfileForm and SectionRenderer hand them a ChipStyle).

typealias Kind = chipstyle.ChipStyle
