/*
 * Read-only contract that exposes a size, a Payload and a label.
 */
package ui.spec;

public interface Descriptor {
    int getSize();

    Payload getPayload();

    String getLabel();
}
