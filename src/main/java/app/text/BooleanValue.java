/*
 * Read-only Compose State that always reports the boolean fixed at construction, boxed through
 * Boolean.valueOf.
 */
package app.text;

import androidx.compose.runtime.State;

public final class BooleanValue implements State {
    
    public final boolean value;
    
    public BooleanValue(final boolean value) {
        this.value = value;
    }
    
    @Override
    public final Object getValue() {
        return Boolean.valueOf(value);
    }
}
