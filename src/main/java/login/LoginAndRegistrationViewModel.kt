package login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ApiService
import app.chat.AuthClient
import kotlinx.coroutines.flow.StateFlow
import loginflow.LoginAndRegistrationFlowImpl

/**
 * The login and registration screen's view model: it owns the flow, run in the view model's scope.
 */
class LoginAndRegistrationViewModel(authClient: AuthClient, apiService: ApiService) : ViewModel() {
    @JvmField
    val authFlow = LoginAndRegistrationFlowImpl(authClient, apiService, viewModelScope)

    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<LoginState>
        get() = authFlow.stateSource as StateFlow<LoginState>
}
