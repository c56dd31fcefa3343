package resolve

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Compose foundation's BorderStroke and Koin's view model lookup (koin-core-viewmodel 4.0.4) under the names the
// screens call them by.
object ResolveHelpers {
    /** BorderStroke(width, color), the colour packed. */
    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    /** The view model of [viewModelClass] in [viewModelStore], made by Koin's [scope] when it is not there yet. */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @JvmStatic fun <T : ViewModel> resolveViewModel(
        viewModelClass: KClass<T>, viewModelStore: ViewModelStore, key: String?, extras: CreationExtras, qualifier: Qualifier?,
        scope: Scope, parameters: (() -> ParametersHolder)?,
    ): T = org.koin.viewmodel.resolveViewModel(viewModelClass, viewModelStore, key, extras, qualifier, scope, parameters)
}
