package app.util

/** A category the job post wizard offers (its id is the job's categoryId). */
typealias LambdaHolder = ai.ixrerio.common.api.models.consumer.category.CategoryResponse
