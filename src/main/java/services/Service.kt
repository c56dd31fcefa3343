package services

import app.jobpost.state.JobPostCreationStateV2

/** A service a list offers to pick: the category the job post form lists. */
typealias Service = app.jobpost.state.CategoryItem

/** What the job post form has picked ([JobPostCreationStateV2.selectedService]); null until one is. */
typealias ServiceSelectionState = JobPostCreationStateV2
