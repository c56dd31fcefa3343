/*
 * Two shared composable lambdas built at class load around the apply and chat button contents.
 */
package app.jobs2;

import composable.ComposableLambda;

public abstract class TextComposables {
    public static final ComposableLambda actionRowContent = new ComposableLambda(1635334902, ButtonContent.ApplyButton, false);
    public static final ComposableLambda rowContent = new ComposableLambda(920990888, ButtonContent.ChatButton, false);
}
