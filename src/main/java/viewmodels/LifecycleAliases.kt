package viewmodels

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Lifecycle / ViewModel (androidx.lifecycle 2.8.7) under the names the callers use.

object ExtrasFactory {
    /** The extras viewModel() uses: the owner's default extras, else none. */
    @JvmStatic fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
}
