package androidx.lifecycle

import android.view.View
import kotlinx.coroutines.CoroutineScope

// Lifecycle / ViewModel (androidx.lifecycle 2.8.7) under the obfuscated names the callers use.

typealias v_2 = LifecycleOwner
typealias b0_2 = ViewModelStore
typealias n_2 = Lifecycle.State
typealias q_2 = LifecycleObserver

object Q_2 {
    /** The view model's coroutine scope ([viewModelScope]). */
    @JvmStatic fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The view model store owner of the view tree ([findViewTreeViewModelStoreOwner]). */
    @JvmStatic fun h(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}

object k_2 {
    /** The event that leaves [state] downwards ([Lifecycle.Event.downFrom]). */
    @JvmStatic fun a(state: Lifecycle.State): Lifecycle.Event? = Lifecycle.Event.downFrom(state)
}
