package app.jobpost.state

/**
 * A category as the job post and service forms offer it: its name and id, its picture's URL and a
 * placeholder picture named after it (app/mapscreen/StateUpdater.kt builds them from the categories
 * the server lists).
 */
data class CategoryItem(
    val name: String,
    val id: Int,
    val imageUrl: String,
    val imagePlaceholder: String,
)
