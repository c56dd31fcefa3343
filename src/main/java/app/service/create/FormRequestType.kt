package app.service.create

/** Whether the service form creates a new service or edits an existing one. */
enum class FormRequestType {
    CREATE,
    EDIT
}
