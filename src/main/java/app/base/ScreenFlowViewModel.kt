package app.base

import androidx.lifecycle.ViewModel

/**
 * Base of a screen flow's view model that keeps its own state: a logger tagged with the subclass and
 * the flow name the subclass reports. [kind] is the number the subclass passes up.
 */
abstract class ScreenFlowViewModel(val kind: Int) : ViewModel() {
    val logger = FlowLogger(javaClass.simpleName)

    abstract val flowName: String
}
