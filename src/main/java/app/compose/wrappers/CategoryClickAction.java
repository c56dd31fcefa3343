/*
 * Defers a category click: invoke passes the stored CategoryResponse to the stored onClick and
 * returns Unit.
 */
package app.compose.wrappers;

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategoryClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final CategoryResponse category;

    public CategoryClickAction(Function1 onClick, CategoryResponse category, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.category = category;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the identical call, so the value of kind does not change what
        // happens.
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.category);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.category);
                return Unit.INSTANCE;
        }
    }
}
