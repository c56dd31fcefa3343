/*
 * Lifecycle ViewModel that owns one SearchViewModel, built once in the constructor from the three
 * API clients and the CoroutineScope that Q_2.k returns for this store.
 */
package app.booking;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;

import app.chat.ApiClient;
import app.chat.JobApiClient;
import app.chat.ServiceApi;

public final class SearchScreenStore extends ViewModel {
    public final SearchViewModel viewModel;

    public SearchScreenStore(JobApiClient jobApiClient, ServiceApi serviceApi, ApiClient apiClient) {
        this.viewModel = new SearchViewModel(Q_2.k(this), jobApiClient, serviceApi, apiClient);
    }
}
