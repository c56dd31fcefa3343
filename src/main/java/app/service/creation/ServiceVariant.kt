package app.service.creation

/** The steps of creating a service: choose the category, fill the form, check the summary. */
enum class ServiceVariant {
    Category,
    Form,
    Summary
}
