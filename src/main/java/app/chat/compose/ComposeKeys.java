/*
 * Holds two shared composable lambdas, each wrapping one ButtonContentLambda item under its own
 * fixed integer.
 */
package app.chat.compose;

import composable.ComposableLambda;

public abstract class ComposeKeys {
    public static final ComposableLambda firstKey = new ComposableLambda(1885452474, ButtonContentLambda.ITEM_FIRST, false);
    public static final ComposableLambda secondKey = new ComposableLambda(608520177, ButtonContentLambda.ITEM_SECOND, false);
}
