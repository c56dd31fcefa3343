/*
 * Places an item along one axis in one of two modes. Mode 0 centers the item within the space left
 * after both gaps, and every other mode puts it at 0.
 */
package app.snapping;

public final class BasicArrangement implements Arrangement {

    public static final BasicArrangement centerInstance = new BasicArrangement(0);
    public static final BasicArrangement startInstance = new BasicArrangement(1);

    public final int mode;

    public BasicArrangement(int mode) {
        this.mode = mode;
    }

    @Override
    public final int arrange(int totalSize, int size, int leadingGap, int trailingGap) {
        switch (mode) {
            case 0: {
                // Integer division truncates, so with total 100, gaps 10 and 10 and size 30 the
                // result is (80 / 2) - 15 = 25.
                return ((totalSize - leadingGap - trailingGap) / 2) - (size / 2);
            }

            default: {
                return 0;
            }
        }
    }
    @Override
    public final String toString() {
        switch (mode) {
            case 0: {
                return "Center";
            }

            default: {
                return "Start";
            }
        }

    }
}
