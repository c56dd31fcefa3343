/*
 * Exposes a single DefaultValue instance, created when the class is initialized.
 */
package maps;

public abstract class DefaultHolder {
    public static final DefaultValue DEFAULT = new DefaultValue();
}
