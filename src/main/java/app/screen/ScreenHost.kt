package app.screen

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.lifecycle.LifecycleCoroutineScope
import com.facebook.CallbackManager

/**
 * What the Facebook login needs from the activity: the callback manager, the owner of the result
 * registry the login is launched from, and the scope its results are handled in.
 */
typealias ScreenHost = Triple<CallbackManager, ActivityResultRegistryOwner, LifecycleCoroutineScope>
