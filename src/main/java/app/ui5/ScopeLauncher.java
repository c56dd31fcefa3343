/*
 * A no-argument callback that starts one background job on the screen view model's scope each time
 * it is invoked. Kind 0 creates a DelayedStartLambda, and every other kind creates an
 * InitialLoadLambda. Either one is passed to K_2.p together with viewModel.getScope(). A new
 * lambda instance is built on every call, so repeated invocations start separate jobs.
 */
package app.ui5;

import app.jobs.DelayedStartLambda;
import app.jobs.InitialLoadLambda;

import gb.K_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeLauncher implements Function0 {

    public final int kind;
    public final ViewModelOwner owner;

    public ScopeLauncher(ViewModelOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ScreenViewModel viewModel = this.owner.viewModel;
                DelayedStartLambda delayedStartFactory = new DelayedStartLambda(viewModel, null);

                K_2.p(viewModel.getScope(), null, null, delayedStartFactory, 3);

                return Unit.INSTANCE;
            }

            default: {
                ScreenViewModel viewModel = this.owner.viewModel;
                InitialLoadLambda initialLoadLambda = new InitialLoadLambda(viewModel, null);

                K_2.p(viewModel.getScope(), null, null, initialLoadLambda, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
