package app.home

/** The empty list a reset home state takes for its promo images (SerializerResolver kind 1). */
object UiState : List<Nothing> by emptyList()
