/*
 * Exposes one shared composable lambda, sheetContent, built at class load around
 * ButtonContent.PlaceholderAction with a fixed key.
 */
package app.jobs2;

import composable.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda sheetContent;

    static {
        new ComposableLambda(615175596, SlotContent.emptySlot, false);
        sheetContent = new ComposableLambda(-1529319640, ButtonContent.PlaceholderAction, false);
        new ComposableLambda(678215598, SlotContent.contentSlot, false);
    }
}
