/*
 * Builds one composable lambda when the class initializes, wrapping the alt section header
 * renderer with a fixed key and a false flag.
 */
package app.ui.compose;

import composable.ComposableLambda;

public abstract class ComposableLambdaCacheB {
    public static final ComposableLambda lambda;

    static {
        SectionHeaderRenderer sectionHeaderRenderer = SectionHeaderRenderer.sectionHeaderAlt;
        lambda = new ComposableLambda(421815809, sectionHeaderRenderer, false);
    }
}
