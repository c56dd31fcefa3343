package shared

/** The job API client (its searchJobs takes the filter's criteria, page and size), under the name AppHelpersKt.searchJobsWithFilter calls. */
typealias JobRepository = app.chat.JobApiClient
