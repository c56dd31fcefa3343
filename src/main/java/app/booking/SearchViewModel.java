/*
 * Search-specific FlowViewModel whose only addition is a class-level Kermit logger; the coroutine
 * scope and the job, service and thread API clients go unchanged to the superclass, which supplies
 * all behaviour.
 */
package app.booking;

import androidx.fragment.app.y_2;

import app.base.filter.FlowViewModel;

import app.chat.ApiClient;
import app.chat.JobApiClient;
import app.chat.ServiceApi;

import androidx.fragment.app.Reflection;

import co.touchlab.kermit.Logger;

import kotlinx.coroutines.CoroutineScope;

public final class SearchViewModel extends FlowViewModel {
    public static final Logger LOGGER = y_2.s(Reflection.a, SearchViewModel.class, Logger.Companion);

    public SearchViewModel(CoroutineScope coroutineScopeProvider, JobApiClient jobApiClient, ServiceApi serviceApiClient, ApiClient threadApiClient) {
        super(coroutineScopeProvider, jobApiClient, serviceApiClient, threadApiClient);
    }
}
