package ui.back;

import androidx.lifecycle.v_2;

/**
 * Exposes a BackDispatcher in addition to what v_2 declares.
 */
public interface BackPressOwner extends v_2 {
  androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}
