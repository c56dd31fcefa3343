/*
 * Builds one composable lambda when the class initializes, wrapping the primary section header
 * renderer with a fixed key and a false flag.
 */
package app.ui.compose;

import composable.ComposableLambda;

public abstract class ComposableLambdaCacheD {
    public static final ComposableLambda lambda;

    static {
        SectionHeaderRenderer sectionHeaderRenderer = SectionHeaderRenderer.sectionHeaderPrimary;
        lambda = new ComposableLambda(666983092, sectionHeaderRenderer, false);
    }
}
