package login

import androidx.lifecycle.ViewModel
import loginflow.LoginAndRegistrationFlowImpl

/**
 * The login and registration screen's view model: it holds the screen's flow (AuthFlow kind 0), which
 * the sign-in providers' results (LoginCallbackHandler) are handed to.
 */
class LoginAndRegistrationViewModel(val authFlow: LoginAndRegistrationFlowImpl) : ViewModel()
