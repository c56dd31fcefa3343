package app.common

/**
 * What a screen shows besides its content: nothing special, a loading indicator, or a result
 * message. Loading, Success and Error can be used bare (their companion is the plain instance)
 * or built with a value.
 */
sealed class ScreenState {
    data object Default : ScreenState()

    data object Processing : ScreenState()

    data object DefaultError : ScreenState()

    open class Loading(val isLoading: Boolean = true) : ScreenState() {
        companion object : Loading()
    }

    open class Success(var message: String? = null) : ScreenState() {
        companion object : Success()
    }

    /** [message] is a plain String or a [ResourceString]. */
    open class Error(var message: Any? = null) : ScreenState() {
        companion object : Error()
    }
}
