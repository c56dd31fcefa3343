/*
 * Replays a RememberHelper.itemList call with a new composer. It passes along a modifier, an int,
 * padding values, two floats, an item list and a four-argument content lambda, plus two flag
 * words.
 */
package app.jobs2;

import java.util.List;

import app.ui.images.UiUtils;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import composable.ComposableLambda;
import androidx.compose.ui.Modifier;
import layout.InnerPaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import lists.RememberHelper;

public final class ListContentCall implements Function2 {
    public final Modifier modifier;
    public final int flags;
    /**
     * Holds the InnerPaddingValues argument, which itemList receives in third position.
     */
    public final InnerPaddingValues style;
    public final float width;
    public final float height;
    public final List items;
    public final Function4 content;
    public final int changed;
    public final int changedBits;

    public ListContentCall(Modifier modifier2, int i, InnerPaddingValues vVar, float f, float f2, List list, ComposableLambda cVar, int i2, int i3) {
        this.modifier = modifier2;
        this.flags = i;
        this.style = vVar;
        this.width = f;
        this.height = f2;
        this.items = list;
        // The ComposableLambda is stored as a Function4 and cast back to ComposableLambda in
        // invoke. The object kept here must therefore remain a ComposableLambda.
        this.content = (Function4) cVar;
        this.changed = i2;
        this.changedBits = i3;
    }

    public final Object invoke(Object $composer, Object $force) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) $force).getClass();
        // Only changed gets its lowest bit set before updateChangedFlags. For example, 0 becomes
        // 1. changedBits goes to itemList unchanged, as the final argument after the composer.
        int updateChangedFlags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        int i = this.flags;
        InnerPaddingValues style = this.style;
        float width = this.width;
        float height = this.height;
        RememberHelper.itemList(modifier, i, style, width, height, this.items, (ComposableLambda) (Object) this.content, $composer2, updateChangedFlags, this.changedBits);
        return Unit.INSTANCE;
    }
}
