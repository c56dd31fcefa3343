package extras

// Lifecycle / ViewModel (androidx.lifecycle 2.8.7) under the names the callers use.

typealias EmptyExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
