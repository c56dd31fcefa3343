package ui.back;

import androidx.lifecycle.b0_2;

/**
 * Both fields are mutable and hold null until assigned.
 */
public final class CallbackHolder {
    public Object function;
    public b0_2 onBackPressedCallback;
}
