package form

import app.common.ScreenState
import app.common.UiState

/**
 * State of the menu flow: the messages it shows and whether it is busy.
 */
data class FormState(
    val errorMessage: String? = null,
    val successMessage: String? = null,
    override val screenState: ScreenState = ScreenState.Default,
) : UiState
