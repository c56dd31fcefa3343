package Y1

// AndroidX Activity (1.9.3) under the shrunk names the callers use.

typealias D_2 = androidx.activity.OnBackPressedDispatcherOwner
