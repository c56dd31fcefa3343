package profilesheet

import androidx.compose.runtime.MutableState
import app.base.FlowViewModel
import app.locationpicker.Location

/** The map sheet's result (kind 10): the place picked becomes the service's location, and the sheet closes. */
class SheetToggle(private val kind: Int, private val viewModel: FlowViewModel, private val showSheet: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(location: Any?) {
        viewModel.onLocationSelected(location as Location)
        showSheet.value = false
    }
}
