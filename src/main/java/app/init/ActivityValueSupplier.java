/*
 * Reads one MainActivity value per invoke, chosen by index: 0 the backHandler, 1 the main view
 * model, 2 the permission state, any other index the storage state; reading at call time returns
 * the current value.
 */
package app.init;

import ai.ixrerio.android.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityValueSupplier implements Function0 {
   public final MainActivity activity;
   public final int index;

   public ActivityValueSupplier(MainActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.index)
      {
         case 0:
            return this.activity.backHandler;
         case 1:
            return this.activity.getMainViewModel().getValue();
         case 2:
            return this.activity.permissionState.getValue();
         default:
            return this.activity.storageState.getValue();
      }
   }
}
