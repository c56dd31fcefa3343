package app.home.state

/** The two kinds of listing the home screen and the user's lists switch between: jobs and services. */
enum class CategoryType {
    JOBS,
    SERVICES,
}
