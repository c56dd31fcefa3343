package A

/** A marker's default handlers (maps-compose's Marker): kind 19 a click that is not consumed, 20 to 22 the info window's taps and closing, which do nothing. */
class v_2(private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(marker: Any?): Any = when (kind) {
        19 -> false
        else -> Unit
    }
}
