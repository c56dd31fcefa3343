/*
 * Holds two static ComposableLambda instances, built once, that wrap SpacerLambda.largeSpacer and
 * SpacerLambda.smallSpacer.
 */
package app.catalog.ui;

import composable.ComposableLambda;

public abstract class LoadingContent {
    public static final ComposableLambda lightPalette = new ComposableLambda(-762217009, SpacerLambda.largeSpacer, false);
    public static final ComposableLambda darkPalette = new ComposableLambda(-262014451, SpacerLambda.smallSpacer, false);
}
