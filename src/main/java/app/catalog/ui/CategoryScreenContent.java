/*
 * Captures every argument of one ComposeUtils.renderCategoryList call so that the same call can be
 * replayed later against a Composer. The constructor copies the modifier, the two lists, the
 * category, five callbacks and two change masks into final fields. invoke takes the Composer and a
 * boxed Integer that it reads and discards. It then calls renderCategoryList again with the stored
 * values and returns Unit.
 */
package app.catalog.ui;

import androidx.compose.runtime.Composer;

import compute.ComposeRuntimeKt;

import app.jobpost.ui.ComposeUtils;

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategoryScreenContent implements Function2 {
    /**
     * First change mask; invoke always sets its lowest bit before passing it on.
     */
    public final int $$changed;
    /**
     * Second change mask, forwarded to renderCategoryList as is.
     */
    public final int $$changed1;
    public final CategoryResponse $category;
    public final Modifier $customContent;
    public final List $items;
    public final Function0 $onBack;
    public final Function1 $onError;
    public final Function1 $onItemClick;
    public final Function1 $onRetry;
    public final Function1 $onSelect;
    public final List $services;

    public CategoryScreenContent(Modifier customContent, List services, CategoryResponse category, List items, Function0 onBack, Function1 onSelect, Function1 onRetry, Function1 onItemClick, Function1 onError, int changed, int changed1) {
        this.$customContent = customContent;
        this.$services = services;
        this.$category = category;
        this.$items = items;
        this.$onBack = onBack;
        this.$onSelect = onSelect;
        this.$onRetry = onRetry;
        this.$onItemClick = onItemClick;
        this.$onError = onError;
        this.$$changed = changed;
        this.$$changed1 = changed1;

    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Forcing the low bit on means a stored mask of 4 goes into updateChangedFlags as 5, and a
        // mask of 0 goes in as 1.
        int changed = ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1);
        ComposeUtils.renderCategoryList(this.$customContent, this.$services, this.$category, this.$items, this.$onBack, this.$onSelect, this.$onRetry, this.$onItemClick, this.$onError, composer, changed, this.$$changed1);
        return Unit.INSTANCE;
    }
}
