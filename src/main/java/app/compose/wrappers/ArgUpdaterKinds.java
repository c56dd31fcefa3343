// Kinds 1 to 3 of ArgUpdater (ArgUpdater.java), moved out unchanged: the composables they call back
// (showDismissableDialog, ContainerComposables.ClickableContainer, ContextSwitcher.SwitchContext) stay out of
// the build. Stays out of the build.
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                int defaults = this.changed2;
                ComposeParcelHelpers.showDismissableDialog((Modifier) this.first, (String) this.second, (Function0) this.third, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                int defaults = this.changed2;
                lambdas.ComposableBlock content = (lambdas.ComposableBlock) ((Function3) this.third);
                // Same rule as kind 0: third has to be a ComposableBlock, and second is the click
                // action.
                containers.ContainerComposables.ClickableContainer((Modifier) this.first, (Function0) this.second, content, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                // Kind 3 passes changed2 directly, without a local variable, but with the same
                // meaning as in the other branches.
                ContextSwitcher.SwitchContext((Modifier) this.first, (ChatRoomState) this.second, (Function1) this.third, composer, flags, this.changed2);
                return Unit.INSTANCE;
            }
