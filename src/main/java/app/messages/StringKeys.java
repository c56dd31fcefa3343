package app.messages;

/**
 * A set of message keys; each spec keeps the set it belongs to as its label.
 */
public interface StringKeys {
}
