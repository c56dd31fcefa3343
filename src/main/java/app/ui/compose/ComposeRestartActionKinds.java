// Kinds 1 to 3, 11 and 12 of ComposeRestartAction (ComposeRestartAction.java) and kind 12's constructor, moved
// out unchanged: the composables they call back (JobPostStateList, NavigationContent, ToggleIconButton,
// StatusActionButton, ServiceRow) or their argument types stay out of the build. Stays out of the build.
    /**
     * Fixes kind 12 and stores its arguments in the order ServiceRow takes them: the Function0
     * first, then the modifier.
     */
    public ComposeRestartAction(Function0 primary, Modifier modifier, InnerPaddingValues callback, ComposableLambda secondary, int flags) {
        // Fixing the kind here sends invoke to case 12, the ServiceRow call.
        this.kind = 12;
        this.primary = primary;
        // The modifier is kept in the field named composer; each case below casts that field back
        // to Modifier for its callee.
        this.composer = modifier;
        this.callback = callback;
        // Case 12 reads this back through Function3 and then ComposableLambda, so it must hold a
        // ComposableLambda, as the parameter type makes sure.
        this.secondary = secondary;
        this.flags = flags;
    }
            /**
             * Primary is read as the job post state, callback as a Function1 and secondary as a
             * Function0, the order JobPostStateList takes them.
             */
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The passed changedArg is only cast and checked by getClass, so a null one throws
                // there; the flags come from the stored value instead, e.g. stored 6 becomes 7
                // before updateChangedFlags.
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.callback;
                Function0 secondary = (Function0) this.secondary;
                ListUtils.JobPostStateList((Modifier) this.composer, (JobPostCreationStateV2) this.primary, callback, secondary, composer, changed);
                return Unit.INSTANCE;
            }
            /**
             * Here primary holds a MainViewModel, callback an ActivityHolder and secondary an
             * AppState.
             */
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                ActivityHolder activityHolder = (ActivityHolder) this.callback;
                AppState appState = (AppState) this.secondary;
                ComposeParcelHelpers.NavigationContent((Modifier) this.composer, (MainViewModel) this.primary, activityHolder, appState, composer, changed);
                return Unit.INSTANCE;
            }
            /**
             * Both callback and secondary are Function0 here, handed to ToggleIconButton after the
             * ToggleButtonState.
             */
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                Function0 callback = (Function0) this.callback;
                Function0 secondary = (Function0) this.secondary;
                AbstractTypedDecoder.ToggleIconButton((Modifier) this.composer, (ToggleButtonState) this.primary, callback, secondary, composer, changed);
                return Unit.INSTANCE;
            }
            /**
             * The callback field carries a String in this kind, so its type depends on which kind
             * filled it.
             */
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                UiHelpersKt.StatusActionButton((Modifier) this.composer, (StatusButtonState) this.primary, (String) this.callback, (Function0) this.secondary, composer, changed);
                return Unit.INSTANCE;
            }
            /**
             * Primary goes first and the modifier second, matching the order the kind 12
             * constructor stored them in.
             */
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                ComposableLambda composableLambda = (ComposableLambda) ((Function3) this.secondary);
                ComposeParcelHelpers.ServiceRow((Function0) this.primary, (Modifier) this.composer, (InnerPaddingValues) this.callback, composableLambda, composer, changed);
                // Returning Unit.INSTANCE completes the restart call; the callee draws the
                // content.
                return Unit.INSTANCE;
            }
