package app.cards

/** A card's texts as ModRule's card content (kind 2) shows them: two captions, the headline, and its action button's label. */
data class ItemState(
    val title: String,
    val subtitle: String,
    val headline: String,
    val actionLabel: String,
)
