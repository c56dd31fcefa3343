package screen

import app.common.CandidateViewModel

/** What the home screen's flow hears: loading, errors, and the screen becoming visible. */
interface HomeScreenEvents : CandidateViewModel {
    fun setError(errorMessage: String?)

    fun onErrorHandle(errorMessage: String)

    fun onVisibilityChanged(visible: Boolean)

    fun screenName(): String

    override fun showError(errorMessage: String) = onErrorHandle(errorMessage)

    override fun flowName(): String = screenName()
}
