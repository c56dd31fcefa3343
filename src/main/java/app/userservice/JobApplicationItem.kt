package app.userservice

/** An entry of the "my jobs and services" lists: a job match, a posted service or a service order. */
abstract class JobApplicationItem {
    abstract val id: String

    @JvmName("idOf")
    fun getId(): String = id
}
