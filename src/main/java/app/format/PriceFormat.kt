package app.format

import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import java.text.NumberFormat
import java.util.Locale

/** A price as the lists show it, e.g. "IDR 150.000" (Indonesian grouping, no fraction); null when there is none. */
fun MonetaryResponse?.formatPrice(): String? = this?.let {
    val number = NumberFormat.getNumberInstance(Locale("id", "ID")).apply { maximumFractionDigits = 0 }
    "${it.currency} ${number.format(it.amount)}"
}
