package app.common

/** A view model that runSafely reports loading and errors to. */
interface CandidateViewModel {
    fun setLoading(isLoading: Boolean)

    fun showError(errorMessage: String)

    fun setErrorMessage(message: String) = showError(message)

    fun setErrorKey(key: String) = setLoading(false)

    fun flowName(): String = this::class.simpleName.orEmpty()
}
