/*
 * Declares the fling-offset and snap-offset calculations that both snapping behaviors implement.
 */
package app.snapping;

public interface SnapBehavior {
    public float calculateFlingOffset(float flingPosition, float velocity);

    public float calculateSnapOffset(float currentPosition);
}
