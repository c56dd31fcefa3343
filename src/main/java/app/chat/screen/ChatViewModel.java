/*
 * Android ViewModel that builds one MenuFlowImpl when it is created and exposes it as the screen
 * field.
 */
package app.chat.screen;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;

import app.chat.ApiService;
import app.chat.AuthClient;

import menuflow.MenuFlowImpl;

public final class ChatViewModel extends ViewModel {
    public final MenuFlowImpl screen;

    public ChatViewModel(AuthClient authClient, ApiService apiService) {
        // MenuFlowImpl takes apiService before authClient, the reverse of this constructor's
        // order.
        this.screen = new MenuFlowImpl(apiService, authClient, Q_2.k(this));
    }
}
