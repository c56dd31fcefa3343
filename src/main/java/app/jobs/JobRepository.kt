package app.jobs

import app.api.JobApi

/** The jobs' data, from the job API (a Koin singleton). */
class JobRepository(val jobApi: JobApi)
