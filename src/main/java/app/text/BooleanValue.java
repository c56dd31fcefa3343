package app.text;

import compute.ObservableState;

public final class BooleanValue implements compute.ObservableState {
    
    public final boolean value;
    
    public BooleanValue(final boolean value) {
        this.value = value;
    }
    
    @Override
    public final Object getValue() {
        // Returned boxed; the value is fixed at construction.
        return Boolean.valueOf(value);
    }
}
