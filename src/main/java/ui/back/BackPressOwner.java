package ui.back;

import androidx.lifecycle.LifecycleOwner;

/**
 * Exposes the back dispatcher in addition to what LifecycleOwner declares.
 */
public interface BackPressOwner extends LifecycleOwner {
  androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}
