package categories

/** The category a job card shows (its id and name), under the name the job list imports. */
typealias CategoryItem = app.category.CategoryItem
