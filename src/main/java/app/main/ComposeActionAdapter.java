/*
 * Function2 adapter that, when called with a Composer and an Integer, calls one of six composables
 * with the arguments saved at construction, chosen by selector. Before each call, the saved flags
 * with the lowest bit forced on go through ComposeRuntimeKt.updateChangedFlags. The field names
 * fix no types: each case casts the same fields differently, so the values stored must fit the
 * selector's case, or a ClassCastException follows.
 */
package app.main;

import ai.ixrerio.common.enums.Gender;
import ai.ixrerio.common.enums.ServiceOrderStatus;

import app.core2.CategoryChipKt;
import app.profile.ProfileForm;
import app.ui.helpers.UiHelpersKt;
import app.ui.screens.ComposeScreens;
import app.userservice.JobMatch;

import composable.ComposableLambda;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import ai.ixrerio.navigation.AppState;
import androidx.compose.ui.Modifier;

import lists.ListUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionAdapter implements Function2 {

    /**
     * For example, callback holds a Function0 in cases 0 and 3, a Function1 in cases 1, 4 and the
     * default, and a String in case 2.
     */
    public final Object content;
    public final Object state;
    public final Object labelA;
    public final Object labelB;
    public final Object labelC;
    public final Object callback;
    public final int flags;

    public final int selector;

    /**
     * With selector 5 or more, content must be a String, not a Modifier.
     */
    public ComposeActionAdapter(Object content, Object state, Object callback, Object labelA, Object labelB, Function labelC, int flags, int selector) {
        this.selector = selector;
        this.content = content;
        this.state = state;
        this.callback = callback;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.flags = flags;
    }

    /**
     * Fixes selector 3 for ServiceOrderCard. The three Strings go into labelA to labelC and the
     * Function0 into callback, matching the casts in case 3.
     */
    public ComposeActionAdapter(Modifier content, ServiceOrderStatus state, String labelA, String labelB, String labelC, Function0 callback, int flags) {
        this.selector = 3;
        this.content = content;
        this.state = state;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        Composer composer = (Composer) obj;
        switch (selector) {
            // Each case uses the Integer argument only for its cast, which throws if it is null.
            // It then passes flags | 1, e.g. 4 becomes 5, through updateChangedFlags.
            case 0:
                ((Integer) obj2).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                // The composable takes the fields in the order content, state, callback, labelA,
                // labelB, labelC.
                android.support.v4.media.session.a_2.e((Modifier) this.content, (AppState) this.state, (Function0) this.callback, (Function0) this.labelA, (Function0) this.labelB, (Function0) this.labelC, composer, changed);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                int changed2 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                ListUtils.JobMatchItem((Modifier) this.content, (JobMatch) this.state, (Function1) this.callback, (Function1) this.labelA, (Function1) this.labelB, (Function1) this.labelC, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                int changed3 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                // Here callback holds a String and labelB a Gender.
                ProfileForm.GenderSelector((Modifier) this.content, (String) this.state, (String) this.callback, (String) this.labelA, (Gender) this.labelB, (Function1) this.labelC, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                int changed4 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                ComposeScreens.ServiceOrderCard((Modifier) this.content, (ServiceOrderStatus) this.state, (String) this.labelA, (String) this.labelB, (String) this.labelC, (Function0) this.callback, composer, changed4);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                int changed5 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                // labelB is passed uncast as an Object; labelC must be a ComposableLambda.
                CategoryChipKt.CategoryChip((Modifier) this.content, (Function1) this.state, (Function1) this.callback, (Function1) this.labelA, this.labelB, (ComposableLambda) this.labelC, composer, changed5);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int changed6 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                UiHelpersKt.DateRangeFields((String) this.content, (String) this.state, (Function1) this.callback, (String) this.labelA, (String) this.labelB, (Function1) this.labelC, composer, changed6);
                return Unit.INSTANCE;
        }
    }
}
