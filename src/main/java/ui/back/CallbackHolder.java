/*
 * Two mutable public fields, both null until a caller sets them.
 */
package ui.back;

import androidx.lifecycle.ViewModelStore;

public final class CallbackHolder {
    public Object function;
    public ViewModelStore onBackPressedCallback;
}
