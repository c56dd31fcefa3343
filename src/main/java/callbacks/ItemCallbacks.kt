package callbacks

/** A tile's click: hands the tile's item to the list's selection callback (kind 6, a service). */
class ArgumentCallback(private val kind: Int, private val callback: Function1<Any?, Unit>, private val argument: Any?) : () -> Unit {
    override fun invoke() = callback(argument)
}

/** A tile's click: hands the tile's item to the list's selection callback (kind 1, a category). */
class ItemCallback(private val callback: Function1<Any?, Unit>, private val item: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() = callback(item)
}

/** The candidate card's reject (kind 0) and accept (kind 1) action: hands the card's candidate to its callback. */
typealias CandidateActionCallback = ItemCallback
