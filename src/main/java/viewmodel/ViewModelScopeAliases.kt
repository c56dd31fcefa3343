package viewmodel

// kotlinx.coroutines: the scope a view model or flow runs its work in.

typealias ViewModelScopeProvider = kotlinx.coroutines.CoroutineScope
