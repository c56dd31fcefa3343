package ui.back;

import androidx.lifecycle.LifecycleOwner;

/**
 * Exposes a BackDispatcher in addition to what v_2 declares.
 */
public interface BackPressOwner extends LifecycleOwner {
  BackDispatcher getOnBackPressedDispatcher();
}
