/*
 * AndroidX ViewModel that builds and owns one StateViewModel, creating its place repository and
 * logger from the given Context.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;

import app.chat.ApiService;
import app.format.ServiceLogger;
import app.location.PlaceSearchRepository;

public final class StateViewModelHolder extends ViewModel {
    public final StateViewModel delegate;

    public StateViewModelHolder(ApiService apiService, Context context) {
        // Q_2.k(this) is evaluated twice, once for the repository and once for the scope provider.
        this.delegate = new StateViewModel(apiService, new PlaceSearchRepository(context, Q_2.k(this)), new ServiceLogger(context, false), Q_2.k(this));
    }
}
