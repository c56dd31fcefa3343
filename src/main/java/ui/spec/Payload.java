package ui.spec;

/**
 * What a Descriptor carries; the specs read nothing from it.
 */
public interface Payload {
}
