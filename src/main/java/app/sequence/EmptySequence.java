package app.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

/**
 * An empty sequence; dropping or taking from it yields the same empty sequence.
 */
public final class EmptySequence implements Sequence, DropTakeSequence {

    /**
     * Shared singleton that drop(n) and take(n) return for every n.
     */
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence drop(int n) {
        return EmptySequence.INSTANCE;
    }

    @Override
    public final Sequence take(int n) {
        return EmptySequence.INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        // Iteration ends at once, since the shared iterator has no elements.
        return EmptyIterator.INSTANCE;
    }

}
