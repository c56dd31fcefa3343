package backstack

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

// Navigation (androidx.navigation 2.8.5) under the names the callers use.

typealias SelectedItem = NavBackStackEntry

fun NavBackStackEntry.getArguments(): Bundle? = arguments
