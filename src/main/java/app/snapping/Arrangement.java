package app.snapping;

/**
 * Implementations return a position inside the container. Callers subtract it from item offsets.
 */
public interface Arrangement {
    /**
     * Returns the position of an item along the layout axis.
     *
     * @param totalSize The total size in which the item is placed
     * @param size The size of the item in the layout direction
     * @param leadingGap the leading space between the container and the items
     * @param trailingGap the trailing space between the container and the items
     */
    public int arrange(int totalSize, int size, int leadingGap, int trailingGap);
}
