package labelling

/** toggleRow's default label (kind 26): no title, expanded or not. */
class DefaultLabel(private val kind: Int) : (Boolean) -> Any? {
    override fun invoke(expanded: Boolean): Any? = ""
}
