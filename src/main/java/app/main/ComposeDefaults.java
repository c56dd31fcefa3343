/*
 * Holds one shared ComposableLambda built around MainNavComposable.instance.
 */
package app.main;

import composable.ComposableLambda;

public abstract class ComposeDefaults {

    public static final ComposableLambda DEFAULT_STYLE =
            new ComposableLambda(-1414535218, MainNavComposable.instance, false);
}
