/*
 * Singleton subclass of UiMappers that adds no members of its own.
 */
package app.util.noop;

import app.format.UiMappers;

public final class NoopSettings extends UiMappers {

    public static final NoopSettings INSTANCE =
        new NoopSettings();
}
