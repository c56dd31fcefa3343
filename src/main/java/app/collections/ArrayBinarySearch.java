/*
 * Shares empty array constants and runs a binary search over the first size entries of an
 * ascending int array.
 */
package app.collections;

public abstract class ArrayBinarySearch {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Returns the index of x, or the bitwise complement of its insertion point.
    public static final int binarySearch(int size, int x, int[] ys) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps mid non-negative even if low + high overflows.
            int mid = (low + high) >>> 1;
            int midVal = ys[mid];
            if (midVal < x) {
                low = mid + 1;
            } else {
                if (midVal <= x) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // For ys {1, 3, 5} and x 4, low ends at 2, giving -3.
        return ~low;
    }
}
