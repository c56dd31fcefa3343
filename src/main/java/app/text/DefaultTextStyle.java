/*
 * Builds one shared StyleConfig at class load and resolves it only when the platform feature check
 * passes.
 */
package app.text;

import app.platform.PlatformFeatures;
import app.styles.StyleConfig;

public final class DefaultTextStyle {

    public static final StyleConfig defaultStyle;

    static {
        StyleConfig default_text_style = new StyleConfig(22, false);
        // resolved stays null when PlatformFeatures.isSupported() is false, so readers must handle
        // null.
        default_text_style.resolved = (PlatformFeatures.isSupported() ? default_text_style.resolve() : null);
        defaultStyle = default_text_style;
    }
}
