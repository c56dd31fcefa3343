package app.places

/** The job post's start date (kotlinx-datetime). */
typealias PredictionsFailureListener = kotlinx.datetime.LocalDate
