package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.base.FlowViewModel
import app.service.creation.ServiceCreationSteps

object DialogKit {
    /** Compose UI's Dialog(onDismissRequest, properties, content) on the caller's composer; mask bit 1 leaves the default properties. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun dialog(
        onDismissRequest: Function0<*>, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Dialog(
                onDismissRequest as () -> Unit,
                if (defaults and 2 != 0 || properties == null) DialogProperties() else properties,
                content as @Composable () -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The service creation screen above its step banner: the flow's current step; [openSheet] opens the map. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun screenHeader(modifier: Modifier, viewModel: FlowViewModel, openSheet: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ServiceCreationSteps(modifier, viewModel, openSheet) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
