package values

/** The one empty result a ValueSupplier hands out when it has nothing else to give. */
object EmptyResult
