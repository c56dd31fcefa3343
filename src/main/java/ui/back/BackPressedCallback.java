/*
 * Routes a back press to one of two targets fixed by the constructor: a BackHandlerAction, called
 * with this callback, or a NavigationHost, told to navigate back.
 */
package ui.back;

import backhandler.BackHandlerAction;

import kotlin.jvm.functions.Function1;

import nav.NavigationHost;

public final class BackPressedCallback extends androidx.activity.OnBackPressedCallback {
    // 0 passes this callback to a function; 1 sends the press to a navigation host
    public final int kind;
    public final Object target;

    public BackPressedCallback(boolean enabled, BackHandlerAction action) {
        super(enabled);
        this.kind = 0;
        this.target = action;
    }

    public BackPressedCallback(NavigationHost navigationHost) {
        // Navigation-host callbacks start disabled, so the dispatcher skips them until something
        // enables them.
        super(false);
        this.kind = 1;
        this.target = navigationHost;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(this);
                return;
            default:
                ((NavigationHost) this.target).navigateBack();
                return;
        }
    }
}
