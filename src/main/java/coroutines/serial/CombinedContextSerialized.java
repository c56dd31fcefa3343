/*
 * Keeps coroutine context elements in an array so that Java serialization can write them;
 * readResolve folds them back into one context.
 */
package coroutines.serial;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CombinedContextSerialized implements Serializable {
    public final CoroutineContext[] elements;

    public CombinedContextSerialized(CoroutineContext[] elements) {
        this.elements = elements;
    }

    // Rebuilds the combined context from its elements on deserialization
    private final Object readResolve() {
        // Folding starts from the empty context, so an empty array yields EmptyCoroutineContext
        // itself, and for elements sharing a key the later one wins.
        CoroutineContext result = EmptyCoroutineContext.INSTANCE;
        for (CoroutineContext coroutineContext : this.elements) {
            result = result.plus(coroutineContext);
        }
        return result;
    }
}
