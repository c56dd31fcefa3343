package lists

/** The content type of a lazy list item built from a list: items(list) leaves every content type null. */
class ContentTypeLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
