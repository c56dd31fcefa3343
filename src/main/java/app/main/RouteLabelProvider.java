/*
 * Function0 that reads the state's current value on each call and turns it into a label, or into a
 * count.
 */
package app.main;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import ai.ixrerio.navigation.Destination;

import kotlin.jvm.functions.Function0;

import candidate.CandidateListState;

public final class RouteLabelProvider implements Function0 {

    public final State state;

    public final int selector;

    /**
     * The state must hold a Destination for selectors 0 and 1 and a CandidateListState otherwise.
     */
    public RouteLabelProvider(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value;
        int selector = this.selector;
        State observableState = this.state;
        // Selectors 0 and 1 add a prefix to the Destination's text; any other value returns the
        // card list's size as a boxed Integer, so 3 cards give 3.
        switch (selector) {
            case 0:
                value = observableState.getValue();
return "Requested destination: " + ((Destination) value);
            case 1:
                value = observableState.getValue();
return "Unknown destination: " + ((Destination) value);
            default:
                value = observableState.getValue();
return ((CandidateListState) value).getCards().items.size();
        }
    }
}
