package app.category.ui

import app.jobs.flow.JobPostListViewModel

/** What the job category list's start-up and handlers act on: the jobs list's flow. */
class JobListHost(val viewModel: JobPostListViewModel)
