/*
 * Builds one composable lambda when the class initializes, wrapping the secondary section header
 * renderer with a fixed key and a false flag.
 */
package app.ui.compose;

import composable.ComposableLambda;

public abstract class ComposableLambdaCacheE {
    public static final ComposableLambda lambda;

    static {
        SectionHeaderRenderer sectionHeaderRenderer = SectionHeaderRenderer.sectionHeaderSecondary;
        lambda = new ComposableLambda(-1304115390, sectionHeaderRenderer, false);
    }
}
