/*
 * Holds email verification screen text and button flags; by default the text is empty and the
 * button is hidden but enabled.
 */
package emailverification

import uistate.ScreenState
import uistate.UiState

data class EmailVerificationState(
    val title: String = "",
    val message: String = "",
    val buttonVisible: Boolean = false,
    val buttonEnabled: Boolean = true,
    val buttonText: String = "",
    override val screenState: ScreenState = app.common.ScreenState.Default
) : UiState
