package app.profile.updates

import app.common.ScreenState
import app.profile4.ProfileDetailsState

/** Sets a text of the profile's state: 15 a message, 16 an error. */
class ProfileTextUpdate(private val text: String?, private val index: Int) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any = when (index) {
        15 -> (arg as ProfileDetailsState).copy(screenState = ScreenState.Success(text))
        else -> (arg as ProfileDetailsState).copy(screenState = ScreenState.Error(text))
    }
}
