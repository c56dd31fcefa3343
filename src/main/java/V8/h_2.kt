package V8

/** The all-services list's default item and category handlers (kinds 14 to 18), used where the caller gives none; they do nothing. */
class h_2(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) = Unit
}
