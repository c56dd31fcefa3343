package ui.back

// AndroidX Activity (androidx.activity 1.9.3) under the names the callers use.

typealias BaseActivity = androidx.activity.ComponentActivity
