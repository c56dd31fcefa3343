/*
 * Holds a single MainActivity reference and does nothing else.
 */
package app.init;

import ai.ixrerio.android.MainActivity;

public final class ActivityHolder {
   public final MainActivity activity;

   public ActivityHolder(MainActivity activity) {
      this.activity = activity;
   }
}
