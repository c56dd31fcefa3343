/*
 * Holds one shared composable lambda, under a fixed integer, that wraps the confirm-button
 * content.
 */
package app.chat.compose;

import composable.ComposableLambda;

public abstract class ComposeKey {
    public static final ComposableLambda key = new ComposableLambda(1837074836, ButtonContentLambda.CONFIRM_BUTTON, false);
}
