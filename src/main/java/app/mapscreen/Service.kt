package app.mapscreen

import ai.ixrerio.common.api.models.consumer.service.BasicServiceResponse

/** A service of a page of the services list, as the server sends it. */
typealias Service = BasicServiceResponse
