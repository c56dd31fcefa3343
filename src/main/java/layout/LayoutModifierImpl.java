/*
 * Adapts a plain three-argument function into a layout modifier node. measure passes the scope,
 * the child measurable and the constraints to measureBlock and returns its result.
 */
package layout;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import modifier.ModifierNodeBase;

import node.LayoutModifierNode;

import unit.ConstraintsValue;

public final class LayoutModifierImpl extends ModifierNodeBase implements LayoutModifierNode {
    /**
     * Must be set before the first measure call, since a null block throws NullPointerException
     * there. The block must return a MeasureResult, or the cast fails.
     */
    public Function3 measureBlock;

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final Measurable measurable, final long constraints) {
        // The raw long constraints are wrapped in a ConstraintsValue, so the block gets that
        // wrapper as its third argument.
        return (MeasureResult) this.measureBlock.invoke(measureScope, measurable, new ConstraintsValue(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
