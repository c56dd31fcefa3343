// Kinds 1 and 2 of RecomposeBlock (RecomposeBlock.java) and their constructors, moved out unchanged: the composables
// they call back (app.util2.AppHelpersKt.ActionsMenu, CategoryComposables.CategoryList) are described by nothing but
// these calls. Stays out of the build.
import android.support.v4.media.session.CategoryComposables;
import app.home.state.CategoryType;
import app.util2.AppHelpersKt;
import app.jobpost.state.JobPostCreationStateV2;
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse;

            /**
             * Kind 1 re-runs ActionsMenu from the saved fields. The saved changed mask gets bit 0
             * set and then goes through updateChangedFlags.
             */
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                Function1 onFourth = (Function1) this.fourth;
                Function1 onFifth = (Function1) this.fifth;
                // The argument order is modifier, the creation state from first, then onFirst,
                // onSecond, third, fourth and fifth as callbacks.
                AppHelpersKt.ActionsMenu(this.modifier, (JobPostCreationStateV2) this.first, (Function1) this.onFirst, (Function1) this.onSecond, (Function1) this.third, onFourth, onFifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                CategoryResponse categoryResponse = (CategoryResponse) this.fourth;
                Function1 onSecond = (Function1) this.onSecond;
                // For kind 2 the field names do not follow the argument order: fifth is the first
                // list, first is the category type, third is the second list and fourth is the
                // response.
                CategoryComposables.CategoryList(this.modifier, (List) this.fifth, (CategoryType) this.first, (Function1) this.onFirst, (List) this.third, categoryResponse, onSecond, composer, flags);
                return Unit.INSTANCE;
            }
    /**
     * This constructor fills every field that case 1 reads and sets kind to 1.
     */
    public RecomposeBlock(Modifier modifier, JobPostCreationStateV2 creationState, Function1 onFirst, Function1 onSecond, Function1 third, Function1 fourth, Function1 fifth, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = creationState;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * The fields are shared between kinds, so this constructor puts the category type in first and
     * the response in fourth to match case 2's reads.
     */
    public RecomposeBlock(Modifier modifier, List fifth, CategoryType categoryType, Function1 onFirst, List third, CategoryResponse categoryResponse, Function1 onSecond, int changed) {
        this.kind = 2;
        this.modifier = modifier;
        this.fifth = fifth;
        this.first = categoryType;
        this.onFirst = onFirst;
        this.third = third;
        this.fourth = categoryResponse;
        this.onSecond = onSecond;
        this.changed = changed;
    }
