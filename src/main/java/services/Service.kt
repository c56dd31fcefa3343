package services

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.jobpost.state.JobPostCreationStateV2

/** A service a list offers to pick: the category the job post form lists. */
typealias Service = CategoryResponse

/** What the job post form has picked ([JobPostCreationStateV2.selectedService]); null until one is. */
typealias ServiceSelectionState = JobPostCreationStateV2

/** The service's picture. */
val Service.imageUrl: String? get() = image.imageUrl
