/*
 * A view model that passes its ApiService and coroutine scope straight to
 * EmailVerificationViewModel. Its static viewModelDelegate logger is created once when the class
 * loads, by passing this class and Logger.Companion to y_2.s.
 */
package app.ui5;

import app.chat.ApiService;
import app.jobs.EmailVerificationViewModel;

import androidx.fragment.app.y_2;

import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.Reflection;

import co.touchlab.kermit.Logger;

public final class ScreenViewModel extends EmailVerificationViewModel {

    public static final Logger viewModelDelegate;

    static {
        Logger loggerFactory = Logger.Companion;
        viewModelDelegate = y_2.s(Reflection.a, ScreenViewModel.class, loggerFactory);
    }

    public ScreenViewModel(ApiService apiService, CoroutineScope scopeProvider) {
        super(apiService, scopeProvider);
    }
}
