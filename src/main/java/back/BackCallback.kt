package back

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State

/** The callback of activity-compose's BackHandler: calls the latest onBack while enabled. */
class BackCallback(private val onBack: State<Function0<*>>, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        onBack.value.invoke()
    }
}
