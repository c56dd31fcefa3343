package app.locationpicker

import app.binding.EventBinding
import app.location.PlaceSearchRepository
import app.setup.SetupConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The location picker's flow as the location screen's view model builds it: the component hooks it does not use
 * stay empty and its state is its snapshot.
 */
class DefaultLocationPickerFlow(
    repository: PlaceSearchRepository,
    private val scope: CoroutineScope,
) : LocationPickerFlow(repository, scope) {

    override fun build(): Any? = state.value

    override fun dispatch(action: Any?) {}

    override fun setup(config: SetupConfig) {}

    override fun templateName(): String = getFlowName()

    override fun snapshot(): Any? = state.value

    override fun finish() = scope.cancel()

    override fun bindEvent(binding: EventBinding) {}

    override fun getBinding(): Koin = GlobalContext.get()
}
