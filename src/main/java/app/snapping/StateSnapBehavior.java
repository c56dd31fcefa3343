/*
 * Computes fling and snap offsets for items described by a C2 state object. The fling calculation
 * turns velocity into a target item index. It bounds that index to the item count and to fling.a
 * items on either side of the start index, then converts the index distance back into an offset.
 * The snap calculation finds the nearest item distances before and after the arranged position and
 * zeroes them according to the state's d() and b() results. It then lets the supplied
 * three-argument function choose one and checks that the choice is valid.
 */
package app.snapping;

import C2.C_2;
import C2.F_2;
import C2.K_2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import v2.u0_2;

public final class StateSnapBehavior implements SnapBehavior {

    public final K_2 state;

    public final Function3 snapFunction;

    public final F_2 fling;

    public StateSnapBehavior(C2.e_2 state, C2.q_2 snapFunction, F_2 fling) {

        this.state = state;
        this.snapFunction = snapFunction;
        this.fling = fling;
    }

    @Override
    public final float calculateFlingOffset(float position, float velocity) {
        K_2 state = this.state;

        // item size including spacing
        int itemStep = state.m() + ((C_2) state.o.getValue()).c;

        // A zero step would make the division below undefined, so no fling offset is produced.
        if (itemStep == 0) {
            return 0.0F;
        }

        int startIndex;
        if (position < 0.0F) {
            startIndex = state.d + 1;
        } else {
            startIndex = state.d;
        }

        // Example: step 110, state.d 3, position 200, velocity 500, 20 items and fling.a 2 give
        // start 3 and target 4 + 3 = 7. Bounding to 3 ± 2 gives 5, so the delta is 2 and the
        // offset is 2 × 110 - 110 = 110, returned as +110.
        int targetIndex = (int) (velocity / (float) itemStep) + startIndex;
        int itemCount = state.l();
        int result = 0;

        targetIndex = RangesKt.coerceIn(targetIndex, 0, itemCount);

        state.m();
        int spacing = ((C_2) state.o.getValue()).c;

        F_2 flingConfig = this.fling;

        // Both bounds are computed as long and clamped to 0 and Integer.MAX_VALUE, so the int
        // casts below cannot wrap.
        long lowerBound = (long) startIndex - flingConfig.a;

        if (lowerBound < 0L) {
            lowerBound = 0L;
        }

        long upperBound = (long) startIndex + flingConfig.a;
        if (upperBound > 2147483647L) {
            upperBound = 2147483647L;
        }

        int boundedIndex = RangesKt.coerceIn(targetIndex, (int) lowerBound, (int) upperBound);
        itemCount = state.l();

        int indexDelta = RangesKt.coerceIn(boundedIndex, 0, itemCount);
        indexDelta = indexDelta - startIndex;

        // One step is subtracted, so a delta of zero or one item yields no offset, and negative
        // values stay at 0.
        int offset = Math.abs(indexDelta * itemStep) - itemStep;

        if (offset >= 0) {
            result = offset;
        }

        // The sign comes from position, not velocity; a zero result is returned directly so it
        // never turns into negative zero.
        return result == 0 ? result : Math.signum(position) * result;
    }

    @Override
    public final float calculateSnapOffset(float velocity) {

        K_2 state = this.state;

        // Every item is measured against the arrangement held by the layout info, using the single
        // item size from its b field.
        Arrangement arrangement = state.k().o;

        List items = state.k().a;
        int count = items.size();

        // closest item offsets after (>= 0) and before (<= 0) the snap position
        float closestAfter = Float.POSITIVE_INFINITY;
        float closestBefore = Float.NEGATIVE_INFINITY;
        int index = 0;

        while (index < count) {

            C2.m_2 item = (C2.m_2) items.get(index);

            C_2 layoutInfo = state.k();

            // The low 32 bits of a() are used for a Vertical orientation and the high 32 bits
            // otherwise.
            int layoutSize = layoutInfo.e == u0_2.Vertical ? (int) (layoutInfo.a() & 0xFFFFFFFFL) : (int) (layoutInfo.a() >> 32);

            int beforePadding = -state.k().f;
            int afterPadding = state.k().d;
            int itemSize = state.k().b;
            int offset = ((C2.l_2) item).m;
            state.l();

            float distance = (float) offset - arrangement.arrange(layoutSize, itemSize, beforePadding, afterPadding);

            if (distance <= 0.0F && distance > closestBefore) {
                closestBefore = distance;
            }

            if (distance >= 0.0F && distance < closestAfter) {
                closestAfter = distance;
            }

            ++index;
        }

        // If only one side had an item, that side's distance fills both candidates; distances 40
        // and 90 give 40 for both. With no items both stay positive infinity.
        if (closestBefore == Float.NEGATIVE_INFINITY) {
            closestBefore = closestAfter;
        }

        if (closestAfter == Float.POSITIVE_INFINITY) {
            closestAfter = closestBefore;
        }

        // The cast holds because the constructor only accepts a C2.e_2.
        C2.e_2 pagerState = (C2.e_2) state;

        boolean hasOffset = J5.j_2.G(pagerState) != 0.0F;

        // When d() is false, both candidates become 0 if G is nonzero and J holds; otherwise only
        // closestAfter is cleared. The b() check mirrors this, with J negated and closestBefore
        // cleared.
        if (!state.d()) {
            if (hasOffset && J5.j_2.J(pagerState)) {
                closestBefore = 0.0F;
                closestAfter = 0.0F;
            } else {
                closestAfter = 0.0F;
            }
        }

        if (!state.b()) {
            if (hasOffset && !J5.j_2.J(pagerState)) {
                closestBefore = 0.0F;
                closestAfter = 0.0F;
            } else {
                closestBefore = 0.0F;
            }
        }

        // The function receives the velocity and both candidates and must return one of them or 0;
        // any other value throws IllegalStateException.
        float snapOffset = ((Number) this.snapFunction.invoke(velocity, closestBefore, closestAfter)).floatValue();

        boolean unexpectedOffset = (snapOffset != closestBefore && snapOffset != closestAfter && snapOffset != 0.0F);

        if (unexpectedOffset) {

            StringBuilder message = (new StringBuilder("Final Snapping Offset Should Be one of ")).append(closestBefore).append(", ").append(closestAfter).append(" or ");
            message = message.append(0.0F);
            String text = message.toString();
            throw new IllegalStateException(text.toString());
        }

        // An infinite choice, possible when no items were seen, becomes no movement.
        if (snapOffset == Float.POSITIVE_INFINITY || snapOffset == Float.NEGATIVE_INFINITY) {
            snapOffset = 0.0F;
        }

        return snapOffset;
    }
}
