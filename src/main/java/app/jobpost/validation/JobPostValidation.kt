package app.jobpost.validation

import app.jobpost.state.JobPostCreationStateV2
import app.util.AppUtils

// The job post's checks before it is published, one per wizard step in the order the summary step runs them
// (OrderFormConfirmAction): the validators in AppUtils, each throwing one validation exception keyed by
// the request's field names.

/** The category (the category step). */
fun JobPostCreationStateV2.validateDetails() = AppUtils.validateRequiredFields(this)

/** The title and, by the time constraint, the date and start time or the duration (the title and time step). */
fun JobPostCreationStateV2.validateSchedule() = AppUtils.validateSchedule(this)

/** The address and, for a proposed budget, its amount (the address, budget and gender step). */
fun JobPostCreationStateV2.validateLocation() = AppUtils.validateProposedSalary(this)

/** The photos (the payment, description and photos step). */
fun JobPostCreationStateV2.validatePricing() = AppUtils.validateImageIds(this)
