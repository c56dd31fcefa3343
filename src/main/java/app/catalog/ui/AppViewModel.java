package app.catalog.ui;

import app.mapscreen.ServicesListViewModel;

import androidx.fragment.app.y_2;

import app.chat.ApiClient;
import app.chat.ApiService;
import app.chat.ServiceApi;

import androidx.fragment.app.Reflection;

import logging.Logger;
import logging.LoggerFactory;

import scope.ViewModelScopeProvider;

/**
 * Adds no behaviour to ServicesListViewModel. Only the class-level logger is set here.
 */
public final class AppViewModel extends ServicesListViewModel {
    public static final Logger viewModelKey;

    static {
        LoggerFactory factory = Logger.FACTORY;
        // Built once per class from this class reference and the shared logger factory.
        viewModelKey = y_2.s(Reflection.a, AppViewModel.class, factory);
    }

    public AppViewModel(ServiceApi serviceApi, ApiService apiService, ApiClient apiClient, ViewModelScopeProvider viewModelScopeProvider) {
        super(serviceApi, apiService, apiClient, viewModelScopeProvider);
    }
}
