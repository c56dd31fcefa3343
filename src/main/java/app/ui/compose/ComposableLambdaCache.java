/*
 * Holds two composable lambdas created once when the class initializes: lambdaOne wraps the plain
 * section header renderer and lambdaTwo wraps the shared ScreenPreviewLambda instance. Each lambda
 * has its own fixed integer key and a false flag.
 */
package app.ui.compose;

import composable.ComposableLambda;

public abstract class ComposableLambdaCache {
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaTwo;

    static {
        SectionHeaderRenderer sectionHeaderRenderer = SectionHeaderRenderer.sectionHeaderPlain;
        lambdaOne = new ComposableLambda(-981865389, sectionHeaderRenderer, false);
        ScreenPreviewLambda screenPreviewLambda = ScreenPreviewLambda.instance;
        lambdaTwo = new ComposableLambda(-814469573, screenPreviewLambda, false);
    }

    /** The composable lambda remembered at this point of the composition (the runtime's composableLambda). */
    public static ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return composable.ComposableLambdaKt.composableLambda(key, block, composer);
    }
}
