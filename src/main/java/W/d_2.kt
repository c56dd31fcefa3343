package W

/** A list's default tap handler (kind 2: the all-services list's filter tap when none is given), which does nothing. */
class d_2(private val kind: Int) : Function0<Unit> {
    override fun invoke() = Unit
}
