package app.userservice

/** The services tab's lists: the services I posted, then my service orders by status (active is created). */
enum class ServiceOrderFilter {
    SERVICES,
    ACTIVE,
    IN_PROGRESS,
    COMPLETED,
    CANCELED
}
