package app.ui

/** What home's offer section offers: post a service or create a job (the section's cards hand on their [jobs.JobType]). */
typealias PostOption = jobs.JobType
