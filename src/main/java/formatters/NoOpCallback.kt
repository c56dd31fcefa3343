package formatters

/** A default callback that does nothing (kind 24: app.core2.UiHelpers.lifecycleObserver's event callback). */
class NoOpCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
