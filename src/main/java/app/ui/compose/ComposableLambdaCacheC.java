/*
 * Builds one composable lambda when the class initializes, wrapping the textual section header
 * renderer with a fixed key and a false flag.
 */
package app.ui.compose;

import composable.ComposableLambda;

public abstract class ComposableLambdaCacheC {
    public static final ComposableLambda lambda;

    static {
        SectionHeaderRenderer sectionHeaderRenderer = SectionHeaderRenderer.sectionHeaderTextual;
        lambda = new ComposableLambda(900162186, sectionHeaderRenderer, false);
    }
}
