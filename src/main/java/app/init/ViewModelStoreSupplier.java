/*
 * Resolves a view model for a BaseActivity on each invoke, with index choosing the type: 0
 * MainViewModel, 1 PermissionState, 2 and any other index ViewModelOwner. Each call gathers the
 * activity's ViewModelStore, its default CreationExtras and its Koin scope, then passes them with
 * the Kotlin class to ContextSwitcher.resolveViewModel, so every index works against the same
 * store and scope of one activity.
 */
package app.init;

import androidx.lifecycle.ViewModelStore;

import profile.PermissionState;
import app.ui2.UiUtils;
import app.ui5.ViewModelOwner;
import ui.back.BaseActivity;

import resolver.ContextSwitcher;

import scope.ParametersHolder;

import kotlin.jvm.internal.Reflection;

import ui.composables.MainViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelStoreSupplier implements kotlin.jvm.functions.Function0 {
   public final BaseActivity owner;
   public final int index;

   public ViewModelStoreSupplier(BaseActivity owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.index)
      {
         case 0:
            BaseActivity activity = this.owner;
            // The store and extras are read at call time, so the activity must already be able to
            // provide them when invoke runs.
            ViewModelStore store = activity.getViewModelStore();
            CreationExtras extras = activity.getDefaultViewModelCreationExtras();
            ParametersHolder scope = UiUtils.getKoinScope(activity);
            return ContextSwitcher.resolveViewModel(Reflection.getOrCreateKotlinClass(MainViewModel.class), store, null, extras, null, scope, null);
         case 1:
            activity = this.owner;
            store = activity.getViewModelStore();
            extras = activity.getDefaultViewModelCreationExtras();
            scope = UiUtils.getKoinScope(activity);
            return ContextSwitcher.resolveViewModel(Reflection.getOrCreateKotlinClass(PermissionState.class), store, null, extras, null, scope, null);
         case 2:
         default:
            activity = this.owner;
            store = activity.getViewModelStore();
            extras = activity.getDefaultViewModelCreationExtras();
            scope = UiUtils.getKoinScope(activity);
            return ContextSwitcher.resolveViewModel(Reflection.getOrCreateKotlinClass(ViewModelOwner.class), store, null, extras, null, scope, null);
      }
   }
}
