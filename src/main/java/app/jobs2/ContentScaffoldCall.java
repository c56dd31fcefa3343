/*
 * Keeps every argument of one OutlinedTextInput call, including its three flag words, in final
 * fields. The same call can then be replayed against whichever composer invoke receives. invoke
 * only reads the fields and never changes them, so each replay uses the values given at
 * construction.
 */
package app.jobs2;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import app.ui2.UiUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls OutlinedTextInput again with every captured argument.
 */
public final class ContentScaffoldCall implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String label;
    public final String hint;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 actionIcon;
    public final Function1 onValueChange;
    public final KeyboardOptions colors;
    public final KeyboardActions textStyle;
    public final int maxLines;
    public final String placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function0 onClick;
    /**
     * changed and changedBits are rewritten through updateChangedFlags on each replay, but in
     * different ways. changedDefault is handed to OutlinedTextInput exactly as stored.
     */
    public final int changed;
    public final int changedBits;
    public final int changedDefault;

    /**
     * The colors field holds the KeyboardOptions argument and textStyle holds the KeyboardActions
     * argument. Both are passed to OutlinedTextInput in those positions.
     */
    public ContentScaffoldCall(Modifier modifier2, String str, String str2, String str3, Function2 function2, Function2 function22, Function2 function23, Function1 function1, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int i, String str4, boolean z, boolean z2, boolean z3, Function0 function0, int i2, int i3, int i4) {
        // Each parameter is stored in declaration order. The last three ints, i2, i3 and i4,
        // become changed, changedBits and changedDefault, which is the order OutlinedTextInput
        // expects after the composer.
        this.modifier = modifier2;
        this.title = str;
        this.label = str2;
        this.hint = str3;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.actionIcon = function23;
        this.onValueChange = function1;
        this.colors = keyboardOptions;
        this.textStyle = keyboardActions;
        this.maxLines = i;
        this.placeholder = str4;
        this.enabled = z;
        this.readOnly = z2;
        this.singleLine = z3;
        this.onClick = function0;
        this.changed = i2;
        this.changedBits = i3;
        this.changedDefault = i4;
    }

    /**
     * The force argument must be a non-null Integer, or the intValue call throws. Its value is not
     * used after that check.
     */
    public final Object invoke(Object $composer, Object $force) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) $force).intValue();
        // Only the first flag word gets its lowest bit set before the update. For example, changed
        // 0 becomes 1, while changedBits 0 goes into updateChangedFlags as 0.
        int updateChangedFlags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
        // The second word is updated without setting any bit. The third word skips
        // updateChangedFlags entirely and is read straight from the field in the call below.
        int updateChangedFlags2 = ComposeRuntimeKt.updateChangedFlags(this.changedBits);
        Modifier modifier = this.modifier;
        String title = this.title;
        String label = this.label;
        String hint = this.hint;
        Function2<? super Composer, ? super Integer, Unit> tmpLeadingIcon = this.leadingIcon;
        Function2<? super Composer, ? super Integer, Unit> tmpTrailingIcon = this.trailingIcon;
        Function2<? super Composer, ? super Integer, Unit> tmpActionIcon = this.actionIcon;
        Function1<? super String, Unit> onValueChange2 = this.onValueChange;
        KeyboardOptions colors3 = this.colors;
        KeyboardActions textStyle2 = this.textStyle;
        int maxLines2 = this.maxLines;
        String placeholder2 = this.placeholder;
        boolean enabled2 = this.enabled;
        boolean readOnly2 = this.readOnly;
        boolean singleLine2 = this.singleLine;
        Function0<Unit> onClick2 = this.onClick;
        // Argument order must match OutlinedTextInput exactly. The composer is followed by three flag
        // words in the order changed, changedBits, changedDefault.
        UiUtilsKt.OutlinedTextInput(modifier, title, label, hint, tmpLeadingIcon, tmpTrailingIcon, tmpActionIcon, onValueChange2, colors3, textStyle2, maxLines2, placeholder2, enabled2, readOnly2, singleLine2, onClick2, $composer2, updateChangedFlags, updateChangedFlags2, this.changedDefault);
        // Returns Unit whatever OutlinedTextInput does.
        return Unit.INSTANCE;
    }
}
