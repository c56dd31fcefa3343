package pagecount

/** A pager's page count (kind 3: app.compose.TypefaceLoader.imageCarousel, one page an image). */
class CountLambda(private val kind: Int, private val items: List<*>) : () -> Int {
    override fun invoke(): Int = items.size
}
