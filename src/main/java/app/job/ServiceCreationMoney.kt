package app.job

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import app.service.creation.ServiceCreationState

/** The service's maximum price as sent to the server (IDR), or null when none was given. */
fun ServiceCreationState.toMonetaryRequest(): MonetaryRequest? =
    maxPrice?.let { MonetaryRequest(amount = it.toDouble(), currency = "IDR") }
