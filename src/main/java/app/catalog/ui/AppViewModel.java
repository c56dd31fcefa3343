/*
 * Subclasses ServicesListViewModel without adding behaviour: the constructor passes its four
 * dependencies straight to the parent. A static Logger is built once, when the class loads, from
 * this class and Logger.Companion.
 */
package app.catalog.ui;

import app.mapscreen.ServicesListViewModel;

import androidx.fragment.app.y_2;

import app.chat.ApiClient;
import app.chat.ApiService;
import app.chat.ServiceApi;

import androidx.fragment.app.Reflection;

import co.touchlab.kermit.Logger;

import kotlinx.coroutines.CoroutineScope;

public final class AppViewModel extends ServicesListViewModel {
    public static final Logger viewModelKey;

    static {
        Logger factory = Logger.Companion;
        viewModelKey = y_2.s(Reflection.a, AppViewModel.class, factory);
    }

    public AppViewModel(ServiceApi serviceApi, ApiService apiService, ApiClient apiClient, CoroutineScope viewModelScopeProvider) {
        super(serviceApi, apiService, apiClient, viewModelScopeProvider);
    }
}
