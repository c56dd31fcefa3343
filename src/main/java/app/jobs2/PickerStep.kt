package app.jobs2

/**
 * The step a date-and-time picker dialog shows: the date first, then (for [PickerType.DATE_TIME])
 * the time.
 */
enum class PickerStep {
    DATE_PICKER,
    TIME_PICKER,
}

/** Whether a picker dialog asks for a date only or for a date followed by a time. */
enum class PickerType {
    DATE,
    DATE_TIME,
}
