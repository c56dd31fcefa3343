/*
 * Supplies the activity's Compose content as a two-argument lambda taking a Composer and changed
 * flags, with index choosing the role. Any index other than 0 is the outer layer: it wraps a new
 * index-0 instance in a composable lambda and hands it to ThemeDefaults.ProvideTheme. Index 0
 * reads the current AppState from activity.preferences, builds four ActivityValueSupplier objects
 * for indices 0 to 3, keeps each in the composer's remembered slots, and passes the state and the
 * suppliers on for rendering.
 */
package app.init;

import ai.ixrerio.android.MainActivity;

import ai.ixrerio.navigation.AppState;

import app.ui3.ThemeDefaults;

import composable.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import compute.ComposerDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import co.touchlab.kermit.Logger;

public final class ActivityContent implements Function2 {
   public final MainActivity activity;
   /**
    * 0 renders the inner screen content; every other value renders the themed wrapper.
    */
   public final int index;

   public ActivityContent(MainActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      MainActivity activity = this.activity;
      switch (this.index)
      {
         case 0: {
            Composer composer = (Composer)var1;
            // When the low two bits of the flags equal 2 and the composer reports it may skip, the
            // earlier output is reused and nothing below runs.
            if ((((Number)var2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            Logger log = MainActivity.LOG;
            AppState state = (AppState)activity.preferences.getValue();
            // Each supplier sits in its own replaceable group with remembered state; the groups
            // must stay balanced and in this order, because remembered slots are matched by
            // position on recomposition.
            composer.startReplaceableGroup(-250392653);
            boolean recompile = composer.changed(activity);
            Object slot = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // A new supplier is built only on first composition, when the slot still holds
            // ComposerDefaults.EMPTY, or when changed reports a different activity; otherwise the
            // same object is reused, keeping the arguments passed below stable across
            // recompositions.
            if (recompile || slot == empty) {
               slot = new ActivityValueSupplier(activity, 0);
               composer.updateRememberedValue(slot);
            }

            Function0 backHandlerSupplier = (Function0)slot;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-250387715);
            recompile = composer.changed(activity);
            slot = composer.rememberedValue();
            if (recompile || slot == empty) {
               slot = new ActivityValueSupplier(activity, 1);
               composer.updateRememberedValue(slot);
            }

            Function0 viewModelSupplier = (Function0)slot;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-250390344);
            recompile = composer.changed(activity);
            slot = composer.rememberedValue();
            if (recompile || slot == empty) {
               slot = new ActivityValueSupplier(activity, 2);
               composer.updateRememberedValue(slot);
            }

            Function0 permissionStateSupplier = (Function0)slot;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-250385030);
            recompile = composer.changed(activity);
            slot = composer.rememberedValue();
            if (recompile || slot == empty) {
               slot = new ActivityValueSupplier(activity, 3);
               composer.updateRememberedValue(slot);
            }

            Function0 storageStateSupplier = (Function0)slot;
            composer.endReplaceableGroup();
            android.support.v4.media.session.a_2.e(null, state, backHandlerSupplier, viewModelSupplier, permissionStateSupplier, storageStateSupplier, composer, 0);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)var1;
            if ((((Number)var2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            ThemeDefaults.ProvideTheme(false, false, ComposableLambdaKt.composableLambda(-526380298, new ActivityContent(activity, 0), composer), composer, 384);
            return Unit.INSTANCE;
         }
      }
   }
}
