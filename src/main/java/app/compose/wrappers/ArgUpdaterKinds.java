// Kind 3 of ArgUpdater (ArgUpdater.java), moved out unchanged: the composable it calls back
// (ContextSwitcher.SwitchContext) stays out of the build. Stays out of the build.
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                // Kind 3 passes changed2 directly, without a local variable, but with the same
                // meaning as in the other branches.
                ContextSwitcher.SwitchContext((Modifier) this.first, (ChatRoomState) this.second, (Function1) this.third, composer, flags, this.changed2);
                return Unit.INSTANCE;
            }
