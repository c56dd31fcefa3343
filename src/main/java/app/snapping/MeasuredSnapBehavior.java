/*
 * Computes snap targets from the items the layout state currently reports. The fling calculation
 * shortens a velocity by the average visible item size. The snap calculation measures each visible
 * item's offset from the position the Arrangement gives it, then picks the nearest candidate
 * before or after according to the size and sign of its argument. Both methods read fresh layout
 * info through layoutState.h() on every call.
 */
package app.snapping;

import D3.N_2;

import java.util.List;

import kotlin.ranges.RangesKt;

import v2.u0_2;

public final class MeasuredSnapBehavior implements SnapBehavior {

    public final z2.s_2 layoutState;
    public final Arrangement arrangement;

    public MeasuredSnapBehavior(z2.s_2 layoutState, Arrangement arrangement) {
        this.layoutState = layoutState;
        this.arrangement = arrangement;
    }

    @Override
    public final float calculateFlingOffset(float currentOffset, float velocity) {
        float v = Math.abs(velocity);
        z2.l_2 state = layoutState.h();

        int i = 0;

        // With no visible items the average stays 0, which avoids dividing by zero and returns the
        // velocity unchanged.
        boolean empty = state.j.isEmpty();
        if (empty) {
            i = 0;
        } else {
            List entries = state.j;
            int size = entries.size();

            int total = 0;
            for (z2.f_2 entry : (List<z2.f_2>) entries) {
                int itemSize = ((z2.m_2) entry).n;
                total = total + itemSize;
            }
            // average size of the visible items
            i = total / size;
        }

        float average = (float) i;
        // Example: item sizes 100, 120 and 140 average to 120; a velocity of -500 leaves 380, and
        // -380 once the sign is restored. Speeds below the average give 0.
        float remaining = v - average;
        float distance = RangesKt.coerceAtLeast(remaining, 0.0F);

        float flingSnap = Math.signum(velocity) * distance;
        return flingSnap;
    }

    @Override
    public final float calculateSnapOffset(float density) {
        z2.s_2 state = this.layoutState;
        List items = state.h().j;

        // closest item offsets after (>= 0) and before (<= 0) the snap position
        float closestAfter = Float.POSITIVE_INFINITY;
        float closestBefore = Float.NEGATIVE_INFINITY;
        int count = items.size();
        int index = 0;

        while (index < count) {

            z2.f_2 item = (z2.f_2) items.get(index);
            z2.l_2 layoutInfo = state.h();
            u0_2 orientation = layoutInfo.n;
            u0_2 vertical = u0_2.Vertical;
            N_2 constraints = layoutInfo.q;

            // The container size comes from a long built from the constraints: the low 32 bits are
            // used for a Vertical orientation and the high 32 bits otherwise.
            long packedSize = android.support.v4.media.session.a_2.c(constraints.l(), constraints.e());

            int containerSize;
            if (orientation == vertical) {
                containerSize = (int) (packedSize & 0xffffffffL);
            } else {
                containerSize = (int) (packedSize >> 32);
            }

            int beforePadding = -state.h().k;
            int afterPadding = state.h().o;
            z2.m_2 measured = (z2.m_2) item;
            int itemSize = measured.n;
            int offset = measured.m;
            int itemCount = state.h().m;

            // A positive distance means the item sits after its arranged position; for example,
            // offset 250 against an arranged 25 gives 225, which competes for closestAfter. A
            // distance of exactly 0 updates both candidates.
            float distance = (float) offset - arrangement.arrange(containerSize, itemSize, beforePadding, afterPadding);

            if (distance <= 0.0F && distance > closestBefore) {
                closestBefore = distance;
            }

            if (distance >= 0.0F && distance < closestAfter) {
                closestAfter = distance;
            }

            ++index;
        }

        b4.b_2 layoutDensity = ((z2.l_2) state.f.getValue()).h;
        float snapOffset;

        int direction;
        // The argument's magnitude is compared with a threshold taken from the layout's h field
        // and MIN_VELOCITY. Below it the code is 0; otherwise the sign gives 1 for positive and 2
        // for negative. The branches below test these codes.
        if (Math.abs(density) < layoutDensity.A(BarcodeWriterBase.MIN_VELOCITY)) {
            direction = 0;
        } else if (density > 0.0F) {
            direction = 1;
        } else {
            direction = 2;
        }

        if (Wa.f_2.u(direction, 0)) {
            // Code 0 takes whichever candidate is nearer zero, and ties go to closestAfter; for
            // example, after 30 and before -20 yield -20.
            if (Math.abs(closestAfter) <= Math.abs(closestBefore)) {
                snapOffset = closestAfter;
            } else {
                snapOffset = closestBefore;
            }
        } else if (Wa.f_2.u(direction, 1)) {
            snapOffset = closestAfter;
        } else if (Wa.f_2.u(direction, 2)) {
            snapOffset = closestBefore;
        } else {
            snapOffset = 0.0F;
        }

        // A candidate still at infinity means no visible item lay on that side, so no snap
        // movement is returned.
        if (snapOffset == Float.POSITIVE_INFINITY || snapOffset == Float.NEGATIVE_INFINITY) {
            snapOffset = 0.0F;
        }

        return snapOffset;
    }
}
