package app.service.creation

/** The steps of creating a service: choose the category, fill the form, check the summary. */
enum class ServiceVariant {
    Category,
    Form,
    Summary;

    companion object {
        /** The form, as the step labels name it. */
        @JvmField val Details = Form

        /** The summary, as the step labels name it. */
        @JvmField val Preview = Summary
    }
}
