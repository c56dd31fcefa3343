package app.catalog.ui;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;

import app.chat.ApiClient;
import app.chat.ApiService;
import app.chat.ServiceApi;

public final class AppViewModelHolder extends ViewModel {
    public final AppViewModel presenter;

    public AppViewModelHolder(ApiClient apiClient, ServiceApi serviceApi, ApiService apiService) {
        // The presenter is built once per holder, and its scope provider is taken from this holder
        // through Q_2.k.
        this.presenter = new AppViewModel(serviceApi, apiService, apiClient, Q_2.k(this));
    }

    /** The presenter, under the name the screen's start-up and handlers read it by. */
    public AppViewModel getViewModel() {
        return presenter;
    }
}
