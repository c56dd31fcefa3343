/*
 * Orders Scope objects by calling compareTo on their w values. The kind makes no difference to the
 * result.
 */
package signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator ASCENDING = new ScopeComparator(0);

    public final int kind;

    public ScopeComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0:
                // Both arguments must be Scope instances, and the left one's w must be non-null,
                // or the cast or compareTo throws.
                return ((Scope) obj).w.compareTo(((Scope) obj2).w);
            default:
                return ((Scope) obj).w.compareTo(((Scope) obj2).w);
        }
    }
}
