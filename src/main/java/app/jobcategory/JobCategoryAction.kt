package app.jobcategory

/** Opens all jobs (home's category picker, after the home filter took the category). */
typealias JobCategoryAction = app.flow.all_jobs.navigation.AllJobsDestination
