package app.mapscreen

import app.jobpost.state.JobPostCreationStateV2

// The job post's field errors under the names StateUpdater writes them by (ProfileActionCallback hands it each field's
// errors): selectedService is the category's, locationError the start time's, datePlaceholder the description's,
// categoryError the salary's, dateValue the duration's and positiveButtonText the photos'. Only a nullable text reaches
// these; the state's own fields of those names (its chosen service and non-null texts) keep the data class's copy.

internal fun JobPostCreationStateV2.copy(
    selectedService: String? = serviceError,
    locationError: String? = startTimeError,
    datePlaceholder: String? = descriptionError,
    categoryError: String? = budgetAmountError,
    dateValue: String? = durationError,
    positiveButtonText: String? = imageError,
) = copy(
    serviceError = selectedService, startTimeError = locationError, descriptionError = datePlaceholder,
    budgetAmountError = categoryError, durationError = dateValue, imageError = positiveButtonText,
)
