/*
 * Holds one shared UpdateList, built at class initialization around a ConstantProvider created
 * with argument 1.
 */
package maps;

import app.ui.compose.ConstantProvider;

import compute.UpdateList;

public abstract class DefaultCameraConfig {
    public static final UpdateList DEFAULT_UPDATES;

    static {
        final ConstantProvider provider = new ConstantProvider(1);
        DEFAULT_UPDATES = new UpdateList(provider);
    }
}
