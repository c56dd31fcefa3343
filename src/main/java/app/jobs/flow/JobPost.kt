package app.jobs.flow

import ai.ixrerio.common.api.models.consumer.job.BasicJobResponse

/** A job of a page of the jobs list, as the server sends it. */
typealias JobPost = BasicJobResponse
