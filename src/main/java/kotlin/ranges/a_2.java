package kotlin.ranges;

/** kotlin.ranges.RangesKt helpers the compiled callers reach under this name. */
public final class a_2 {
    private a_2() {}

    /** coerceAtMost */
    public static float E(float value, float maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }
}
