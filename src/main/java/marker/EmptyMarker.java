/*
 * Marker whose instances all compare equal and share one hash.
 */
package marker;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public final boolean equals(final Object object) {
        return object instanceof EmptyMarker;
    }

    /**
     * Uses the class hash so every instance hashes alike, matching equals.
     */
    @Override
    public final int hashCode() {
        return EmptyMarker.class.hashCode();
    }
}
