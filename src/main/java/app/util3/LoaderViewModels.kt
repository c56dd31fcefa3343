/*
 * Fetches a LoadersModel from the given store through a ViewModelStoreProvider built with
 * LoadersModel.factory and empty extras.
 */
package app.util3

import extras.EmptyExtras
import lib.ViewModelStoreProvider
import loader.LoadersModel

// AppHelpers' loader view model lookup (README: files still out).
object AppHelpers {

    fun getViewModel(store: androidx.lifecycle.b0_2): LoadersModel {
        val extras = EmptyExtras
        val factory = LoadersModel.factory
        val provider = ViewModelStoreProvider(store, factory, extras)
        val modelClass = LoadersModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key matches ViewModelProvider's default-key format, so default-key lookups of this
        // class reach the same entry.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass) as LoadersModel
    }
}
