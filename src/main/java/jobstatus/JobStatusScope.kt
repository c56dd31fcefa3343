package jobstatus

import app.screens.JobPostDetailsViewModel

/** What a job's details screen acts on: its view model. */
class JobStatusScope(val viewModel: JobPostDetailsViewModel)
