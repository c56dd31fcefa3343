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
     * Shared singleton that a(n) returns for every n.
     */
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence a(int n) {
        return EmptySequence.INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        // Iteration ends at once, since the shared iterator has no elements.
        return EmptyIterator.INSTANCE;
    }

}
