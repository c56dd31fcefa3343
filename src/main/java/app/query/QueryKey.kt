package app.query

/** The query parameters a destination's link carries, by name (written as name=value). */
enum class QueryKey {
    type,
    query,
    location,
    categories,
}
