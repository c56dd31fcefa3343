package app.ui3;

import material.TypographySpec;

/**
 * Owns the single TypographySpec instance that ProvideTheme hands to ThemeProvider.provide.
 */
public abstract class DefaultStateHolder {
    public static final TypographySpec defaultState = new TypographySpec();
}
