package app.jobpost.validation

import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import app.common.addRequiredError
import app.common.runIfEmpty
import app.common.validate
import app.jobpost.state.JobPostCreationStateV2
import app.validation.FieldErrorFiller

// The job post's checks before it is published: each throws one validation exception (keyed by the
// request's field names) with the app's required-field message for every empty field.

/** The category and the title. */
fun JobPostCreationStateV2.validateDetails() = validate {
    selectedService.runIfEmpty(FieldErrorFiller(this, 0))
    titleValue.runIfEmpty(FieldErrorFiller(this, 1))
}

/** A dated job needs its date and start time. */
fun JobPostCreationStateV2.validateSchedule() = validate {
    if (timeConstraintType == TimeConstraintType.DATE) {
        date.runIfEmpty { addRequiredError("startDatetime", this) }
        startTime.runIfEmpty { addRequiredError("startTime", this) }
    }
}

/** The address, with its area. */
fun JobPostCreationStateV2.validateLocation() = validate {
    (address?.area).runIfEmpty(FieldErrorFiller(this, 2))
}

/** A fixed budget needs its amount. */
fun JobPostCreationStateV2.validatePricing() = validate {
    if (budgetType != SalaryType.NEGOTIABLE) {
        budgetAmountValue.runIfEmpty { addRequiredError("salary", this) }
    }
}
