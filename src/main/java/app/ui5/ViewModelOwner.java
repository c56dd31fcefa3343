/*
 * A lifecycle ViewModel that creates its ScreenViewModel during construction, using the scope
 * Q_2.k returns for this owner.
 */
package app.ui5;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;

import app.chat.ApiService;

public final class ViewModelOwner extends ViewModel {
    public final ScreenViewModel viewModel;

    public ViewModelOwner(ApiService apiService) {
        this.viewModel = new ScreenViewModel(apiService, Q_2.k(this));
    }
}
