package app.cards

/**
 * A home carousel card's click (ItemSlot kinds 1 and 2): hands the card's job (kind 0) or service (kind 1) on to
 * [onClick]. app/ui/Callback.kt's kinds 0 and 1 do the same, but Callback stays out of the build.
 */
class CardClickAction(private val kind: Int, private val onClick: (Any?) -> Unit, private val item: Any?) : (Any?) -> Unit {
    override fun invoke(clicked: Any?) = onClick(item)
}
