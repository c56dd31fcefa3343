// Kinds 0 to 3, 5, 8 to 11 and the default branch of ComposeRestartDispatcher (ComposeRestartDispatcher.java), moved out
// unchanged: the composables they call back (ContextSwitcher.Content, FormSections.FormPlaceholder, JobFabButton,
// ErrorPlaceholder, AppHelpersKt.ProfileScreen, FilterScreen, a_2.g, BindViewModel, UpdatePrompt, ServiceListKt.Screen)
// stay out of the build. Stays out of the build.
            case 0: {
                // The field named composer holds the composable's own stored argument, while the
                // runtime's Composer comes in through composerArg.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting the low bit on the stored flags every time keeps the restarted flags
                // independent of what the composer passes in.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                // The stored argument, the fresh Composer and the recomputed flags are passed in
                // that order, as every case below does.
                ContextSwitcher.Content(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            /**
             * From here each case repeats case 0 step for step; only the composable called back
             * differs.
             */
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, a stored changed value of 0 reaches updateChangedFlags as 1, and a
                // stored 6 reaches it as 7.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                FormSections.FormPlaceholder(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            /**
             * The passed changedArg is unboxed and then dropped, so only the stored flags decide
             * what the callee skips.
             */
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                JobScreenKt.JobFabButton(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                ComposeParcelHelpers.ErrorPlaceholder(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                AppHelpersKt.ProfileScreen(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            /**
             * FilterScreen gets the stored argument, with no other state read from this instance.
             */
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                UiHelpersKt.FilterScreen(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            /**
             * This case calls a_2.g with the same three arguments as the named composables around
             * it.
             */
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                android.support.v4.media.session.a_2.g(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            /**
             * BindViewModel is called back with the stored argument, the Composer and the flags,
             * in that order.
             */
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                AbstractTypedDecoder.BindViewModel(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            /**
             * UpdatePrompt receives the stored argument exactly as the earlier kinds do.
             */
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                UpdateManagerHolder.UpdatePrompt(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            /**
             * Any kind without a case of its own lands here and recomposes ServiceListKt.Screen,
             * so an unexpected kind still draws that screen rather than failing.
             */
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                ServiceListKt.Screen(this.composer, composer, flags);
                // Returning Unit.INSTANCE ends the restart; nothing else is read after the call.
                return Unit.INSTANCE;
            }
