/*
 * Resolves one dependency per invoke for the given ComponentCallbacks owner, with index picking
 * the requested class. Each call fetches the owner's Koin scope through UiUtils.getKoinScope and
 * passes it, with the class and Reflection.factory, to y_2.h, returning that result unchanged.
 * Nothing is cached here, so repeated calls repeat the lookup.
 */
package app.init;

import android.content.ComponentCallbacks;

import androidx.fragment.app.y_2;

import ai.ixrerio.navigation.AppState;
import ai.ixrerio.navigation.LifecycleOwner;

import app.fcm.notifications.FcmTokenManager;
import app.fcm.notifications.PermissionManager;
import app.places.PlacesConfig;
import app.ui2.UiUtils;

import image.ImageProvider;
import result.ActivityResultState;

import scope.ParametersHolder;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Reflection;

public final class ComponentViewModelSupplier implements Function0 {
   public final ComponentCallbacks owner;
   public final int index;

   public ComponentViewModelSupplier(ComponentCallbacks owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Index map: 0 AppState, 1 ImageProvider, 2 PlacesConfig, 3 ActivityResultState, 4
      // PermissionManager, 5 FcmTokenManager; 6 and any unlisted index fall through to
      // LifecycleOwner, so an out-of-range index does not fail on the index itself but yields that
      // type.
      switch (this.index)
      {
         case 0:
            ParametersHolder scope = UiUtils.getKoinScope(this.owner);
            return y_2.h(Reflection.factory, AppState.class, scope, null, null);
         case 1:
            scope = UiUtils.getKoinScope(this.owner);
            return y_2.h(Reflection.factory, ImageProvider.class, scope, null, null);
         case 2:
            scope = UiUtils.getKoinScope(this.owner);
            return y_2.h(Reflection.factory, PlacesConfig.class, scope, null, null);
         case 3:
            scope = UiUtils.getKoinScope(this.owner);
            return y_2.h(Reflection.factory, ActivityResultState.class, scope, null, null);
         case 4:
            scope = UiUtils.getKoinScope(this.owner);
            return y_2.h(Reflection.factory, PermissionManager.class, scope, null, null);
         case 5:
            scope = UiUtils.getKoinScope(this.owner);
            return y_2.h(Reflection.factory, FcmTokenManager.class, scope, null, null);
         case 6:
         default:
            scope = UiUtils.getKoinScope(this.owner);
            return y_2.h(Reflection.factory, LifecycleOwner.class, scope, null, null);
      }
   }
}
