package defaults

/** A default click that does nothing (kind 13: app.core2.UiHelpers.section's action). */
class NoOpAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
