/*
 * Holds two shared composable lambdas: one draws the default icon through
 * ComposableContent.INSTANCE, the other wraps the primary-button content.
 */
package app.chat.compose;

import composable.ComposableLambda;

public abstract class ScreenKeys {
    public static final ComposableLambda firstKey = new ComposableLambda(1073638376, ComposableContent.INSTANCE, false);
    public static final ComposableLambda secondKey = new ComposableLambda(-1476584256, ButtonContentLambda.PRIMARY_BUTTON, false);
}
