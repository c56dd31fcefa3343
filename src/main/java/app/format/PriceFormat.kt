package app.format

import ai.ixrerio.common.api.models.common.job.MonetaryResponse

/** A price as the lists show it, e.g. "Rp150.000" (the app's price format); null when there is none. */
fun MonetaryResponse?.formatPrice(): String? = UiMappers.formatPrice(this)
