@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

// Koin (koin-core-viewmodel 4.0.4) under the names the callers use.

object ViewModelResolver {
    /** resolveViewModel: the view model of [vmClass] in [viewModelStore], made by Koin on first use. */
    @JvmStatic fun <T : ViewModel> resolve(
        vmClass: KClass<T>, viewModelStore: ViewModelStore, key: String?, extras: CreationExtras, qualifier: Qualifier?,
        scope: Scope, parameters: (() -> ParametersHolder)?,
    ): T = resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)
}
