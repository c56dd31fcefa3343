/*
 * Keeps a shared default MapUiSettings built from mask 1023 with both extra flags false.
 */
package maps;

public abstract class DefaultMapUiSettings {
    /**
     * 1023 has bits 0x1 and 0x8 set, so compass and location button are on, and this default has
     * all ten flags true.
     */
    public static final MapUiSettings DEFAULT = new MapUiSettings(1023, false, false);
}
