package ui.back

import androidx.activity.ComponentActivity

/**
 * Base of the app's activities: a ComponentActivity, so it owns the ViewModelStore, the default
 * creation extras, the activity result registry and the lifecycle scope its subclasses use.
 */
open class BaseActivity : ComponentActivity()
