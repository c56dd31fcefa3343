package app.lists

/** The jobs list card's click (ItemSlot's else kind): hands the clicked job on to [onClick]. */
class ListItemClickAction(private val onClick: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) = onClick(item)
}
