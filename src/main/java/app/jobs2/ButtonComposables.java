/*
 * Three shared composable lambdas, built once at class load. Each wraps a slot or button content
 * object with a fixed key and the flag false.
 */
package app.jobs2;

import composable.ComposableLambda;

public abstract class ButtonComposables {
    public static final ComposableLambda topBarContent = new ComposableLambda(-942812361, SlotContent.iconSlot, false);
    public static final ComposableLambda fabContent = new ComposableLambda(-2048857174, ButtonContent.OkButton, false);
    public static final ComposableLambda bottomBarContent = new ComposableLambda(-1400264404, ButtonContent.CancelButton, false);
}
