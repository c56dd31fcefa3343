package app.util

/** A category the job post wizard offers (its id is the job's categoryId), as StateUpdater's kind 17 builds it. */
typealias LambdaHolder = app.jobpost.state.CategoryItem
